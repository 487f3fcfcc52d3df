/*
 * Implements the request factory by building a new request object on every call. Each object
 * receives the API client that its endpoint belongs to, plus the caller's arguments unchanged and
 * in order. The collaborators are injected once through the constructor and kept in final fields.
 * All but three methods use retrofitApi: the password reset uses ssoRestApi, and the two stop
 * searches use algoliaRestApi. Requests that send a body built from separate fields also receive
 * bodyRequestFactory. Nothing is cached, so two calls with equal arguments yield two independent
 * requests.
 */
package fr.ixsator.fleetme.data.http;

import fr.ixsator.fleetme.data.http.mock.LocalRestApi;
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
import fr.ixsator.fleetme.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.fleetme.data.http.request.body.RatingRequestBody;
import fr.ixsator.fleetme.data.http.retrofit.AlgoliaRestApi;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;
import fr.ixsator.fleetme.data.http.retrofit.SsoRestApi;

import java.io.File;

public class HttpRequestMakerFactoryImpl implements HttpRequestMakerFactory {

    /**
     * Used by every method except the password reset and the two stop searches. Like the other
     * fields, it is public and final: assigned once and readable by other code.
     */
    public final RetroFitRestApi retrofitApi;
    /**
     * Used only by createResetPasswordRequest.
     */
    public final SsoRestApi ssoRestApi;
    /**
     * Passed to nine requests: registration, password change, profile update, validation code,
     * password reset, booking, QR code, offer choice and position.
     */
    public final HttpBodyRequestFactory bodyRequestFactory;
    /**
     * Used only by createSearchStopRequest and createSearchStopAroundRequest.
     */
    public final AlgoliaRestApi algoliaRestApi;
    public final LocalRestApi localRestApi;

    /**
     * The parameter order differs from the field order: localRestApi is third, the body factory
     * fourth and the Algolia client last. Callers wiring this by position must follow this list.
     * No argument is null-checked, so a null client is stored as is.
     */
    public HttpRequestMakerFactoryImpl(RetroFitRestApi retrofitApi,
                                       SsoRestApi ssoRestApi,
                                       LocalRestApi localRestApi,
                                       HttpBodyRequestFactory httpBodyRequestFactory,
                                       AlgoliaRestApi algoliaRestApi) {
        this.bodyRequestFactory = httpBodyRequestFactory;
        this.retrofitApi = retrofitApi;
        this.ssoRestApi = ssoRestApi;
        this.localRestApi = localRestApi;
        this.algoliaRestApi = algoliaRestApi;
    }

    @Override
    public PassengerRegistrationHttpRequest createPassengerRegistrationRequest(String subscriptionId, String birthDate, String firstName, String lastName, String phoneNumber, String email, String password, String networkId, String phoneId, String promoCode) {
        // The body factory comes first and the client second, followed by the ten values in the
        // interface's order. A change to the PassengerRegistrationHttpRequest constructor must
        // keep that sequence.
        return new PassengerRegistrationHttpRequest(bodyRequestFactory, retrofitApi, subscriptionId, birthDate, firstName, lastName, phoneNumber, email, password, networkId, phoneId, promoCode);
    }

    @Override
    public ChangePasswordHttpRequest createChangePasswordRequest(String oldPassword, String newPassword) {
        return new ChangePasswordHttpRequest(bodyRequestFactory, retrofitApi, oldPassword, newPassword);
    }

    @Override
    public NetworkInfoHttpRequest createNetworkInfoRequest(String networkId) {
        return new NetworkInfoHttpRequest(retrofitApi, networkId);
    }

    @Override
    public GetTripHistoryHttpRequest createGetTripHistoryRequest() {
        // A fresh object on each call, so a request instance is never shared between callers.
        return new GetTripHistoryHttpRequest(retrofitApi);
    }

    @Override
    public GetStopNextPassingTimeHttpRequest createGetStopNextPassingTimeRequest(String stopId) {
        return new GetStopNextPassingTimeHttpRequest(retrofitApi, stopId);
    }

    @Override
    public GetStopRouteSummaryHttpRequest createGetStopRouteSummaryRequest(String stopId) {
        return new GetStopRouteSummaryHttpRequest(retrofitApi, stopId);
    }

    @Override
    public GetPassengerHttpRequest createGetPassengerRequest() {
        return new GetPassengerHttpRequest(retrofitApi);
    }

    @Override
    public SendCancelPassengerHttpRequest createSendCancelPassengerRequest(String bookingId) {
        return new SendCancelPassengerHttpRequest(retrofitApi, bookingId);
    }

    @Override
    public GetDriverHttpRequest createGetDriverRequest(String driverId) {
        return new GetDriverHttpRequest(retrofitApi, driverId);
    }

    @Override
    public GetRoutesHttpRequest createGetRoutesRequest(String networkId) {
        return new GetRoutesHttpRequest(retrofitApi, networkId);
    }

    @Override
    public GetVehicleTripsRouteHttpRequest createGetVehicleTripsRouteRequest(String id) {
        // Named id here but tripId in the interface. Java does not bind override parameter names,
        // so only position carries meaning.
        return new GetVehicleTripsRouteHttpRequest(retrofitApi, id);
    }

    @Override
    public DeleteDeviceCredentialHttpRequest createDeleteDeviceCredentialRequest(String credentialId) {
        return new DeleteDeviceCredentialHttpRequest(retrofitApi, credentialId);
    }

    @Override
    public GetVehicleTripsHttpRequest createGetVehicleTripsRequest(String id) {
        return new GetVehicleTripsHttpRequest(retrofitApi, id);
    }

    @Override
    public SendNoDriverNotificationHttpRequest createSendNoDriverNotificationRequest(String bookingId) {
        return new SendNoDriverNotificationHttpRequest(retrofitApi, bookingId);
    }

    @Override
    public UpdatePassengerInfoHttpRequest createUpdatePassengerInfoRequest(String birthDate, String email, String firstName, String lastName, String phoneNumber, String phoneId, String subscriptionId, String promoCodeId, String miniBio) {
        // The same nine values in the interface's order. An edit to the
        // UpdatePassengerInfoHttpRequest constructor must keep birthDate first and miniBio last.
        return new UpdatePassengerInfoHttpRequest(bodyRequestFactory, retrofitApi, birthDate, email, firstName, lastName, phoneNumber, phoneId, subscriptionId, promoCodeId, miniBio);
    }

    @Override
    public SendCodeToPhoneNumberHttpRequest createSendCodeToPhoneNumberRequest() {
        return new SendCodeToPhoneNumberHttpRequest(retrofitApi);
    }

    @Override
    public GetDeviceCredentialHttpRequest createGetDeviceCredentialRequest() {
        return new GetDeviceCredentialHttpRequest(retrofitApi);
    }

    @Override
    public GetVehicleHttpRequest createGetVehicleRequest(String vehicleId) {
        return new GetVehicleHttpRequest(retrofitApi, vehicleId);
    }

    @Override
    public GetPurchasesHistoryHttpRequest createGetPurchasesHistoryRequest() {
        return new GetPurchasesHistoryHttpRequest(retrofitApi);
    }

    @Override
    public DeleteAccountHttpRequest createDeleteAccountRequest() {
        return new DeleteAccountHttpRequest(retrofitApi);
    }

    @Override
    public GetBookingsHttpRequest createGetBookingsRequest(String passengerId) {
        return new GetBookingsHttpRequest(retrofitApi, passengerId);
    }

    @Override
    public GetAvailableTimeHttpRequest createGetAvailableTimeRequest() {
        return new GetAvailableTimeHttpRequest(retrofitApi);
    }

    @Override
    public PassengerAddAvatarHttpRequest createPassengerAddAvatarRequest(File toBeUploaded) {
        // The file comes before the client here, the reverse of every other constructor in this
        // factory.
        return new PassengerAddAvatarHttpRequest(toBeUploaded, retrofitApi);
    }

    @Override
    public SendValidationCodeHttpRequest createSendValidationCodeRequest(String verificationCode) {
        return new SendValidationCodeHttpRequest(bodyRequestFactory, retrofitApi, verificationCode);
    }

    @Override
    public ValidatePromoCodeHttpRequest createValidatePromoCodeRequest(String cellPhoneNumber, String promoCode) {
        // cellPhoneNumber and promoCode are the interface's phoneNumber and code, forwarded in
        // that order. No body factory is given.
        return new ValidatePromoCodeHttpRequest(retrofitApi, cellPhoneNumber, promoCode);
    }

    @Override
    public ResetPasswordHttpRequest createResetPasswordRequest(String email, String language) {
        // The only request sent through the SSO client. As in the other body-carrying requests
        // built with the factory first, the body factory precedes the client.
        return new ResetPasswordHttpRequest(bodyRequestFactory, ssoRestApi, email, language);
    }

    @Override
    public SearchStopAroundHttpRequest createSearchStopAroundRequest(String networkId, String location, int limit) {
        // The Algolia client receives the network id, the raw location String and the int limit
        // untouched.
        return new SearchStopAroundHttpRequest(algoliaRestApi, networkId, location, limit);
    }

    @Override
    public SearchStopHttpRequest createSearchStopRequest(String networkId, String query, int limit) {
        // Same shape as the search around a location, but with the free-text query in second
        // place.
        return new SearchStopHttpRequest(algoliaRestApi, networkId, query, limit);
    }

    @Override
    public GetLogicalStopsHttpRequest createGetLogicalStopsRequest(String networkId) {
        return new GetLogicalStopsHttpRequest(retrofitApi, networkId);
    }

    @Override
    public GetVehicleTripsPlanHttpRequest createGetVehicleTripsPlanRequest(String departureId, String arrivalId, String departureDateTime) {
        return new GetVehicleTripsPlanHttpRequest(retrofitApi, departureId, arrivalId, departureDateTime);
    }

    @Override
    public BookTripHttpRequest createBookTripRequest(String passengerId, String vehicleTripId, String pickupId, String dropOffId) {
        // Here the client precedes the body factory, unlike registration or the QR code request.
        // Constructor orders disagree across request classes, so check each one when adding or
        // changing a request.
        return new BookTripHttpRequest(retrofitApi, bodyRequestFactory, passengerId, vehicleTripId, pickupId, dropOffId);
    }

    @Override
    public SendQRCodeDataHttpRequest createSendQRCodeDataRequest(String qrCode, double latitude, double longitude, double accuracy, String bookingId) {
        // Latitude comes before longitude, as in createSendPositionRequest just below.
        return new SendQRCodeDataHttpRequest(bodyRequestFactory, retrofitApi, qrCode, latitude, longitude, accuracy, bookingId);
    }

    @Override
    public SaveRatedDriverHttpRequest createSaveRatedDriverRequest(String driverId, RatingRequestBody ratingRequestBody) {
        // No body factory: the caller's RatingRequestBody is handed over as the body.
        return new SaveRatedDriverHttpRequest(retrofitApi, driverId, ratingRequestBody);
    }

    @Override
    public GetOfferListHttpRequest createGetOfferListRequest() {
        return new GetOfferListHttpRequest(retrofitApi);
    }

    @Override
    public ChooseOfferHttpRequest createChooseOfferRequest(int offerId, int quantity) {
        // The client comes before the body factory, as in booking. offerId and quantity pass
        // through as ints.
        return new ChooseOfferHttpRequest(retrofitApi, bodyRequestFactory, offerId, quantity);
    }

    @Override
    public CardRegistrationHttpRequest createCardRegistrationRequest(int awaitedCardId) {
        // awaitedCardId is the interface's cardId, forwarded unchanged.
        return new CardRegistrationHttpRequest(retrofitApi, awaitedCardId);
    }

    @Override
    public SendPositionHttpRequest createSendPositionRequest(double latitude, double longitude, String timestamp) {
        // Latitude comes before longitude both here and in the constructor. Keep the two aligned,
        // since both are double.
        return new SendPositionHttpRequest(bodyRequestFactory, retrofitApi, latitude, longitude,timestamp);
    }
    }
