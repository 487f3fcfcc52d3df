/*
 * Declares the data operations for passenger accounts, phone verification, offers and purchases,
 * bookings, ratings, stops, routes and vehicle trips. Each method returns a response class of its
 * own, except that getPassenger and registerPassenger share GetPassengerResponse and the two stop
 * searches share SearchStopResponse. None of the methods declares a checked exception.
 */
package fr.ixsator.fleetme.data.http;

import fr.ixsator.fleetme.data.http.request.body.RatingRequestBody;
import fr.ixsator.fleetme.data.http.response.AvailableTimeResponse;
import fr.ixsator.fleetme.data.http.response.BookingResponse;
import fr.ixsator.fleetme.data.http.response.CardRegistrationResponse;
import fr.ixsator.fleetme.data.http.response.ChangePasswordResponse;
import fr.ixsator.fleetme.data.http.response.ChooseOfferResponse;
import fr.ixsator.fleetme.data.http.response.DeleteAccountResponse;
import fr.ixsator.fleetme.data.http.response.DeleteDeviceCredentialResponse;
import fr.ixsator.fleetme.data.http.response.GetBookingsResponse;
import fr.ixsator.fleetme.data.http.response.GetDeviceCredentialResponse;
import fr.ixsator.fleetme.data.http.response.GetDriverResponse;
import fr.ixsator.fleetme.data.http.response.GetLogicalStopsResponse;
import fr.ixsator.fleetme.data.http.response.GetOfferResponse;
import fr.ixsator.fleetme.data.http.response.GetPassengerResponse;
import fr.ixsator.fleetme.data.http.response.GetPurchaseHistoryResponse;
import fr.ixsator.fleetme.data.http.response.GetRoutesResponse;
import fr.ixsator.fleetme.data.http.response.GetStopNextPassingTimeResponse;
import fr.ixsator.fleetme.data.http.response.GetStopRouteSummaryResponse;
import fr.ixsator.fleetme.data.http.response.GetTripHistoryResponse;
import fr.ixsator.fleetme.data.http.response.GetVehicleResponse;
import fr.ixsator.fleetme.data.http.response.GetVehicleTripsPlanResponse;
import fr.ixsator.fleetme.data.http.response.GetVehicleTripsResponse;
import fr.ixsator.fleetme.data.http.response.GetVehicleTripsRouteResponse;
import fr.ixsator.fleetme.data.http.response.NetworkInfoResponse;
import fr.ixsator.fleetme.data.http.response.PassengerAddAvatarResponse;
import fr.ixsator.fleetme.data.http.response.ResetPasswordResponse;
import fr.ixsator.fleetme.data.http.response.SaveDriverRatingResponse;
import fr.ixsator.fleetme.data.http.response.SearchStopResponse;
import fr.ixsator.fleetme.data.http.response.SendCancelPassengerResponse;
import fr.ixsator.fleetme.data.http.response.SendCodeToPhoneNumberResponse;
import fr.ixsator.fleetme.data.http.response.SendNoDriverNotificationResponse;
import fr.ixsator.fleetme.data.http.response.SendPositionResponse;
import fr.ixsator.fleetme.data.http.response.SendQRCodeDataResponse;
import fr.ixsator.fleetme.data.http.response.SendValidationCodeResponse;
import fr.ixsator.fleetme.data.http.response.UpdatePassengerInfoResponse;
import fr.ixsator.fleetme.data.http.response.ValidatePromoCodeResponse;

import java.io.File;

public interface DataProvider {

    /**
     * Takes no argument, so which passenger comes back depends on state held outside the call.
     */
    GetPassengerResponse getPassenger();

    /**
     * Deletes by an explicit credential id, while getDeviceCredential takes no id at all.
     */
    DeleteDeviceCredentialResponse deleteDeviceCredential(String credentialId);

    GetDeviceCredentialResponse getDeviceCredential();

    /**
     * Ten String parameters, so the compiler does not check their order and a swap compiles
     * silently.
     */
    GetPassengerResponse registerPassenger(String subscriptionId, String birthDate, String firstName, String lastName, String phoneNumber, String email,
                                           String password, String networkId, String phoneId, String promoCode);

    /**
     * The email comes with a lang String in second place, the same position validatePromoCode
     * uses.
     */
    ResetPasswordResponse resetPassword(String email, String lang);

    /**
     * The driver id is a plain String, while the rating itself goes in a RatingRequestBody.
     */
    SaveDriverRatingResponse saveDriverRating(String driverId, RatingRequestBody ratingRequest);

    /**
     * Takes no phone number, unlike sendValidationCode, which takes the received code as a String.
     */
    SendCodeToPhoneNumberResponse sendCodeToPhoneNumber();

    SendValidationCodeResponse sendValidationCode(String verificationCode);

    GetVehicleResponse getVehicle(String vehicleId);

    /**
     * Coordinates are doubles with latitude before longitude, and the timestamp is a String whose
     * format the signature does not fix.
     */
    SendPositionResponse sendPosition(double latitude, double longitude, String timestamp);

    /**
     * Keyed by driverUid, whereas getVehicle and saveDriverRating take plain ids.
     */
    GetDriverResponse getDriver(String driverUid);

    /**
     * The order differs from registerPassenger: the birth date comes first and the email second.
     * All parameters are Strings, so a mix-up is not caught at compile time.
     */
    UpdatePassengerInfoResponse updatePassengerInfo(String dateOfBirth, String email, String firstName, String lastName, String phoneNumber,
                                                    String phoneId, String subscriptionId, String promoCodeId, String miniBio);

    GetOfferResponse getOffer();

    /**
     * Both are ints: offerId first, then quantity.
     */
    ChooseOfferResponse chooseOffer(int offerId, int quantity);


    /**
     * Takes an int card id, as chooseOffer takes int ids, while most other ids in this interface
     * are Strings.
     */
    CardRegistrationResponse registerCard(int cardId);

    ValidatePromoCodeResponse validatePromoCode(String promoCode, String lang);

    GetPurchaseHistoryResponse getPurchaseHistory();

    /**
     * Like sendNoDriverNotification, it takes only a booking id String.
     */
    SendCancelPassengerResponse sendCancelPassenger(String bookingId);

    NetworkInfoResponse getNetworkInfo(String id);

    GetBookingsResponse getBookings(String passengerId);

    /**
     * The old password comes first and the new one second; both are Strings, so a swap still
     * compiles.
     */
    ChangePasswordResponse changePassword(String oldPassword, String newPassword);

    DeleteAccountResponse deleteAccount();

    /**
     * Latitude, longitude and accuracy are three doubles in a row, so the compiler cannot catch
     * them out of order; the booking id comes last.
     */
    SendQRCodeDataResponse sendQrCodeData(String qrCode, double latitude, double longitude, double accuracy, String bookingId);

    GetTripHistoryResponse getTripHistory();

    SendNoDriverNotificationResponse sendNoDriverNotification(String bookingId);

    AvailableTimeResponse getAvailableTime();

    /**
     * Four Strings: the passenger id, then the vehicle trip, pickup and drop-off ids. A swap among
     * them still compiles.
     */
    BookingResponse createBooking(String passengerId, String vehicleTripId, String pickupId, String dropOffId);

    GetStopRouteSummaryResponse getStopRouteSummary(String stopId);

    GetRoutesResponse getRoutes(String networkId);

    /**
     * Takes a vehicle trip id, while getVehicleTripsRoute names its parameter tripId.
     */
    GetVehicleTripsResponse getVehicleTrips(String vehicleTripId);

    GetVehicleTripsRouteResponse getVehicleTripsRoute(String tripId);

    GetStopNextPassingTimeResponse getStopNextPassingTime(String stopId);



    /**
     * The departure and arrival ids come before a departure time, which is passed as a String.
     */
    GetVehicleTripsPlanResponse getVehicleTripsPlan(String departureId, String arrivalId, String departureTime);

    /**
     * Same shape as searchStop. The second String is a "lat,lon" location here and a text query
     * there, so only the method name tells the two apart.
     */
    SearchStopResponse searchStopAround(String networkId, String location, int maxStops);

    /**
     * The query is free text, and the int maxStops comes last.
     */
    SearchStopResponse searchStop(String networkId, String query, int maxStops);

    /**
     * Keyed by network id, like getRoutes and both stop searches.
     */
    GetLogicalStopsResponse getLogicalStops(String networkId);

    /**
     * The only method here that takes a File rather than ids, numbers or text.
     */
    PassengerAddAvatarResponse addPassengerAvatar(File file);
}
