/*
 * Builds the request bodies sent to the server, with one method per request that passes its
 * arguments straight to that body's constructor. The validation-code body is the one case that
 * needs more work: it first builds a HeaderRequest from a fixed request type, whose string comes
 * from HttpRequestType.getValue, and nests that header in the body. The factory has no instance
 * fields, so one instance can serve every call.
 */
package fr.ixsator.fleetme.data.http.request.body;

import fr.ixsator.fleetme.data.http.request.HeaderRequest;

public class HttpBodyRequestFactory {

    public ResetPasswordHttpRequestBody createResetPasswordBody(String email, String lang) {
        return new ResetPasswordHttpRequestBody(email, lang);
    }

    /**
     * All ten arguments are Strings passed by position, so the compiler can't catch two swapped
     * arguments; the order must match the PassengerRegistrationRequestBody constructor.
     */
    public PassengerRegistrationRequestBody createPassengerRegistrationBody(String firstName, String lastName, String email, String phoneNumber,
                                                                            String phoneId, String phonePlatform, String birthDate,
                                                                            String networkId, String promoCode, String miniBio){
        return new PassengerRegistrationRequestBody(firstName, lastName, email, phoneNumber,phoneId, phonePlatform, birthDate, networkId, promoCode, miniBio);
    }
    public UpdatePassengerInfoHttpRequestBody createUpdatePassengerInfoBody(String firstName, String lastName, String email, String phoneNumber, String phoneId, String phonePlatform, String birthDate, String networkId, String miniBio){
        return new UpdatePassengerInfoHttpRequestBody(firstName, lastName, email, phoneNumber, phoneId, phonePlatform, birthDate, networkId, miniBio);
    }

    /**
     * The request type whose value labels the header of every validation-code body.
     */
    public final static HttpRequestType sendValidationCodeRequestType = HttpRequestType.SEND_VALIDATION_CODE_REQUEST;

    /**
     * Pairs an empty first argument with the type's string value; for example,
     * SEND_VALIDATION_CODE_REQUEST gives REQVALIDATIONCODE.
     */
    public final HeaderRequest createHeader(HttpRequestType type){
        return new HeaderRequest("", type.getValue());
    }

    /**
     * The header is built from sendValidationCodeRequestType and not from an argument, so every
     * call produces the same header.
     */
    public SendValidationCodeRequestBody createSendValidationCodeBody(String verificationCode){
        HeaderRequest headerRequest = createHeader(sendValidationCodeRequestType);

        return new SendValidationCodeRequestBody(headerRequest, verificationCode);
    }

    public ChangePasswordRequestBody createChangePasswordBody(String oldPassword, String newPassword){
        return new ChangePasswordRequestBody(oldPassword, newPassword);
    }

    public BookTripHttpRequestBody createBookTripBody(String vehicleTripId, String pickupId, String dropOffId, String passengerId) {
        return new BookTripHttpRequestBody(vehicleTripId, pickupId, dropOffId, passengerId);
    }

    /**
     * Coordinates, accuracy and the booking id pass through unchanged.
     */
    public SendQRCodeDataHttpRequestBody createSendQRCodeDataBody(String qrCode, double latitude, double longitude, double accuracy,String bookingId) {
        return new SendQRCodeDataHttpRequestBody(qrCode, latitude, longitude, accuracy, bookingId);
    }

    public ChooseOfferRequestBody createChooseOfferBody(int offerCount) {
        return new ChooseOfferRequestBody(offerCount);
    }

    /**
     * The timestamp is passed on as a String and is not parsed or checked here.
     */
    public SendPositionRequestBody createSendPositionBody(double latitude, double longitude, String timestamp) {
        return new SendPositionRequestBody(latitude, longitude, timestamp);
    }
}
