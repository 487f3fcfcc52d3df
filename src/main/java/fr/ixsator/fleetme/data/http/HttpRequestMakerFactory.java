/*
 * Declares one creation method for each server call the app can make, and each method returns a
 * typed request object built from its arguments. Callers depend on this contract instead of the
 * concrete class. The implementation passes every argument on unchanged and in the same order, so
 * the parameter order here is the order that each request constructor receives. Most parameters
 * are plain Strings, and the rest are mostly int or double, so the compiler does not catch swapped
 * arguments of the same type.
 */
package fr.ixsator.fleetme.data.http;

import fr.ixsator.fleetme.data.http.request.BookTripHttpRequest;
import fr.ixsator.fleetme.data.http.request.CardRegistrationHttpRequest;
import fr.ixsator.fleetme.data.http.request.ChangePasswordHttpRequest;
import fr.ixsator.fleetme.data.http.request.ChooseOfferHttpRequest;
import fr.ixsator.fleetme.data.http.request.DeleteAccountHttpRequest;
import fr.ixsator.fleetme.data.http.request.DeleteDeviceCredentialHttpRequest;
import fr.ixsator.fleetme.data.http.request.GetAvailableTimeHttpRequest;
import fr.ixsator.fleetme.data.http.request.GetBookingsHttpRequest;
import fr.ixsator.fleetme.data.http.request.GetDeviceCredentialHttpRequest;
import fr.ixsator.fleetme.data.http.request.GetDriverHttpRequest;
import fr.ixsator.fleetme.data.http.request.GetLogicalStopsHttpRequest;
import fr.ixsator.fleetme.data.http.request.GetOfferListHttpRequest;
import fr.ixsator.fleetme.data.http.request.GetPassengerHttpRequest;
import fr.ixsator.fleetme.data.http.request.GetPurchasesHistoryHttpRequest;
import fr.ixsator.fleetme.data.http.request.GetRoutesHttpRequest;
import fr.ixsator.fleetme.data.http.request.GetStopNextPassingTimeHttpRequest;
import fr.ixsator.fleetme.data.http.request.GetStopRouteSummaryHttpRequest;
import fr.ixsator.fleetme.data.http.request.GetTripHistoryHttpRequest;
import fr.ixsator.fleetme.data.http.request.GetVehicleHttpRequest;
import fr.ixsator.fleetme.data.http.request.GetVehicleTripsHttpRequest;
import fr.ixsator.fleetme.data.http.request.GetVehicleTripsPlanHttpRequest;
import fr.ixsator.fleetme.data.http.request.GetVehicleTripsRouteHttpRequest;
import fr.ixsator.fleetme.data.http.request.NetworkInfoHttpRequest;
import fr.ixsator.fleetme.data.http.request.PassengerAddAvatarHttpRequest;
import fr.ixsator.fleetme.data.http.request.PassengerRegistrationHttpRequest;
import fr.ixsator.fleetme.data.http.request.ResetPasswordHttpRequest;
import fr.ixsator.fleetme.data.http.request.SaveRatedDriverHttpRequest;
import fr.ixsator.fleetme.data.http.request.SearchStopAroundHttpRequest;
import fr.ixsator.fleetme.data.http.request.SearchStopHttpRequest;
import fr.ixsator.fleetme.data.http.request.SendCancelPassengerHttpRequest;
import fr.ixsator.fleetme.data.http.request.SendCodeToPhoneNumberHttpRequest;
import fr.ixsator.fleetme.data.http.request.SendNoDriverNotificationHttpRequest;
import fr.ixsator.fleetme.data.http.request.SendPositionHttpRequest;
import fr.ixsator.fleetme.data.http.request.SendQRCodeDataHttpRequest;
import fr.ixsator.fleetme.data.http.request.SendValidationCodeHttpRequest;
import fr.ixsator.fleetme.data.http.request.UpdatePassengerInfoHttpRequest;
import fr.ixsator.fleetme.data.http.request.ValidatePromoCodeHttpRequest;
import fr.ixsator.fleetme.data.http.request.body.RatingRequestBody;

import java.io.File;

public interface HttpRequestMakerFactory {
    /**
     * Every parameter is a String. A swapped pair still compiles, so call sites must follow this
     * order exactly.
     */
    PassengerRegistrationHttpRequest createPassengerRegistrationRequest(String subscriptionId, String birthDate, String firstName, String lastName, String phoneNumber, String email, String password, String networkId, String phoneId, String promoCode);
    /**
     * Old password first, then the new one. Both are Strings, so reversing them still compiles and
     * would send the new value in the old password's place.
     */
    ChangePasswordHttpRequest createChangePasswordRequest(String oldPassword, String newPassword);
    NetworkInfoHttpRequest createNetworkInfoRequest(String networkId);
    /**
     * Takes no arguments, so the request carries only what its own class and the API client
     * supply. Compare createGetBookingsRequest, which is given passengerId explicitly.
     */
    GetTripHistoryHttpRequest createGetTripHistoryRequest();
    GetStopNextPassingTimeHttpRequest createGetStopNextPassingTimeRequest(String stopId);
    GetStopRouteSummaryHttpRequest createGetStopRouteSummaryRequest(String stopId);
    GetPassengerHttpRequest createGetPassengerRequest();
    SendCancelPassengerHttpRequest createSendCancelPassengerRequest(String bookingId);
    GetDriverHttpRequest createGetDriverRequest(String driverId);
    GetRoutesHttpRequest createGetRoutesRequest(String networkId);
    /**
     * The implementation names this parameter id rather than tripId. Only its position matters,
     * since it is forwarded unchanged.
     */
    GetVehicleTripsRouteHttpRequest createGetVehicleTripsRouteRequest(String tripId);
    DeleteDeviceCredentialHttpRequest createDeleteDeviceCredentialRequest(String credentialId);
    /**
     * Named id in the implementation. It is passed through as is.
     */
    GetVehicleTripsHttpRequest createGetVehicleTripsRequest(String vehicleTripId);
    SendNoDriverNotificationHttpRequest createSendNoDriverNotificationRequest(String bookingId);
    /**
     * Shares most fields with registration but in a different order. Here birthDate is first and
     * subscriptionId is seventh, there is no password or networkId, and miniBio is added. A call
     * copied from createPassengerRegistrationRequest would misplace values without a compile
     * error.
     */
    UpdatePassengerInfoHttpRequest createUpdatePassengerInfoRequest(String birthDate, String email, String firstName, String lastName, String phoneNumber, String phoneId, String subscriptionId, String promoCodeId, String miniBio);
    SendCodeToPhoneNumberHttpRequest createSendCodeToPhoneNumberRequest();
    GetDeviceCredentialHttpRequest createGetDeviceCredentialRequest();
    GetVehicleHttpRequest createGetVehicleRequest(String vehicleId);
    GetPurchasesHistoryHttpRequest createGetPurchasesHistoryRequest();
    DeleteAccountHttpRequest createDeleteAccountRequest();
    GetBookingsHttpRequest createGetBookingsRequest(String passengerId);
    GetAvailableTimeHttpRequest createGetAvailableTimeRequest();
    /**
     * The only method that takes a File instead of scalar values.
     */
    PassengerAddAvatarHttpRequest createPassengerAddAvatarRequest(File toBeUploaded);
    SendValidationCodeHttpRequest createSendValidationCodeRequest(String verificationCode);
    /**
     * Phone number first, then the promo code. The implementation calls them cellPhoneNumber and
     * promoCode.
     */
    ValidatePromoCodeHttpRequest createValidatePromoCodeRequest(String phoneNumber, String code);
    ResetPasswordHttpRequest createResetPasswordRequest(String email, String language);
    /**
     * limit is an int that is handed straight to the search request. Neither the interface nor the
     * implementation checks its range.
     */
    SearchStopHttpRequest createSearchStopRequest(String networkId, String query, int limit);
    /**
     * location is a single String, not a latitude/longitude pair as in createSendPositionRequest.
     * The factory does not parse it.
     */
    SearchStopAroundHttpRequest createSearchStopAroundRequest(String networkId, String location, int limit);
    GetLogicalStopsHttpRequest createGetLogicalStopsRequest(String networkId);
    /**
     * departureDateTime is a String that the factory neither parses nor formats. Callers must
     * supply it in whatever form the request class expects.
     */
    GetVehicleTripsPlanHttpRequest createGetVehicleTripsPlanRequest(String departureId, String arrivalId, String departureDateTime);
    /**
     * Four String ids in the order passenger, vehicle trip, pickup, drop-off. Swapping pickupId
     * and dropOffId compiles without complaint.
     */
    BookTripHttpRequest createBookTripRequest(String passengerId, String vehicleTripId, String pickupId, String dropOffId);
    /**
     * Latitude comes before longitude, as in createSendPositionRequest. Both are double, so a swap
     * compiles without error.
     */
    SendQRCodeDataHttpRequest createSendQRCodeDataRequest(String qrCode, double latitude, double longitude, double accuracy, String bookingId);
    /**
     * Takes a ready-built RatingRequestBody instead of separate rating fields, so the caller
     * assembles the body.
     */
    SaveRatedDriverHttpRequest createSaveRatedDriverRequest(String driverId, RatingRequestBody ratingRequestBody);
    GetOfferListHttpRequest createGetOfferListRequest();
    /**
     * offerId first, then quantity. Both are int, so a swap compiles.
     */
    ChooseOfferHttpRequest createChooseOfferRequest(int offerId, int quantity);
    /**
     * The implementation names this parameter awaitedCardId.
     */
    CardRegistrationHttpRequest createCardRegistrationRequest(int cardId);
    /**
     * Latitude is the first argument, as in createSendQRCodeDataRequest. Both are doubles, so
     * passing them the other way round still compiles.
     */
    SendPositionHttpRequest createSendPositionRequest(double latitude, double longitude, String timestamp);
}
