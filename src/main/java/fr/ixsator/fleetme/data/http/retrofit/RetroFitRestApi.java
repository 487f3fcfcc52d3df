/*
 * Declares the app's main REST endpoints as Retrofit calls. The paths have no leading slash, so
 * they are appended to the path of the base URL given to the Retrofit builder. Many routes sit
 * under passengers/me and carry no passenger id in the path. Each method returns an unexecuted
 * Call that the caller runs or enqueues, while the configured converter turns bodies and replies
 * to and from objects. Several POSTs take a bare String body instead of a request object.
 */
package fr.ixsator.fleetme.data.http.retrofit;

import fr.ixsator.fleetme.data.http.request.body.BookTripHttpRequestBody;
import fr.ixsator.fleetme.data.http.request.body.ChangePasswordRequestBody;
import fr.ixsator.fleetme.data.http.request.body.ChooseOfferRequestBody;
import fr.ixsator.fleetme.data.http.request.body.PassengerRegistrationRequestBody;
import fr.ixsator.fleetme.data.http.request.body.RatingRequestBody;
import fr.ixsator.fleetme.data.http.request.body.SendPositionRequestBody;
import fr.ixsator.fleetme.data.http.request.body.SendQRCodeDataHttpRequestBody;
import fr.ixsator.fleetme.data.http.request.body.SendValidationCodeRequestBody;
import fr.ixsator.fleetme.data.http.request.body.UpdatePassengerInfoHttpRequestBody;
import fr.ixsator.fleetme.data.http.response.AvailableTimeResponse;
import fr.ixsator.fleetme.data.http.response.BookingResponse;
import fr.ixsator.fleetme.data.http.response.CardRegistrationResponse;
import fr.ixsator.fleetme.data.http.response.ChangePasswordResponse;
import fr.ixsator.fleetme.data.http.response.ChooseOfferResponse;
import fr.ixsator.fleetme.data.http.response.DeleteAccountResponse;
import fr.ixsator.fleetme.data.http.response.DeleteDeviceCredentialResponse;
import fr.ixsator.fleetme.data.http.response.DeviceCredentialResponse;
import fr.ixsator.fleetme.data.http.response.GetDriverResponse;
import fr.ixsator.fleetme.data.http.response.GetPassengerResponse;
import fr.ixsator.fleetme.data.http.response.GetStopRouteSummaryResponse;
import fr.ixsator.fleetme.data.http.response.GetVehicleResponse;
import fr.ixsator.fleetme.data.http.response.GetVehicleTripsResponse;
import fr.ixsator.fleetme.data.http.response.LogicalStopResponse;
import fr.ixsator.fleetme.data.http.response.NetworkInfoResponse;
import fr.ixsator.fleetme.data.http.response.OfferDataResponse;
import fr.ixsator.fleetme.data.http.response.PassengerAddAvatarResponse;
import fr.ixsator.fleetme.data.http.response.PromoCodeResponse;
import fr.ixsator.fleetme.data.http.response.PurchaseDataResponse;
import fr.ixsator.fleetme.data.http.response.RouteResponse;
import fr.ixsator.fleetme.data.http.response.SaveDriverRatingResponse;
import fr.ixsator.fleetme.data.http.response.SendCancelPassengerResponse;
import fr.ixsator.fleetme.data.http.response.SendCodeToPhoneNumberResponse;
import fr.ixsator.fleetme.data.http.response.SendNoDriverNotificationResponse;
import fr.ixsator.fleetme.data.http.response.SendPositionResponse;
import fr.ixsator.fleetme.data.http.response.SendQRCodeDataResponse;
import fr.ixsator.fleetme.data.http.response.SendValidationCodeResponse;
import fr.ixsator.fleetme.data.http.response.StopNextPassingTimeDataResponse;
import fr.ixsator.fleetme.data.http.response.TripResponse;
import fr.ixsator.fleetme.data.http.response.UpdatePassengerInfoResponse;
import fr.ixsator.fleetme.data.http.response.VehicleTripPlanResponse;
import fr.ixsator.fleetme.data.http.response.VehicleTripRouteResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetroFitRestApi {

    /**
     * Returns a list of past trips rather than a single object, so the converter must parse a JSON
     * array.
     */
    @GET("passengers/me/vehicle-trips-history")
    Call<List<TripResponse>> getVehicleTripsHistory() throws IOException;

    /**
     * The purchase is named by an int id in the path, whereas chooseOffer identifies offers by a
     * long.
     */
    @POST("passengers/me/pay/{purchaseId}")
    Call<CardRegistrationResponse> payPurchase(@Path("purchaseId") int p_purchase_id, @Body String p_body) throws IOException;

    @POST("passengers/me/offers/pick/{offerId}")
    Call<ChooseOfferResponse> chooseOffer(@Path("offerId") long p_offer_id, @Body ChooseOfferRequestBody p_body) throws IOException;

    /**
     * A POST to bookings creates a booking, while a GET on the same path in getBookings lists
     * bookings filtered by passenger.
     */
    @POST("bookings")
    Call<BookingResponse> bookTrip(@Body BookTripHttpRequestBody p_body) throws IOException;

    @POST("passengers/me/change-password")
    Call<ChangePasswordResponse> changePassword(@Body ChangePasswordRequestBody p_body) throws IOException;

    /**
     * Registration replies with the same GetPassengerResponse type that getPrivatePassenger
     * returns.
     */
    @POST("passengers")
    Call<GetPassengerResponse> registerPassenger(@Body PassengerRegistrationRequestBody p_body) throws IOException;

    @POST("passengers/me/update-location")
    Call<SendPositionResponse> sendPosition(@Body SendPositionRequestBody p_body) throws IOException;

    @POST("passengers/me/check-in")
    Call<SendQRCodeDataResponse> checkIn(@Body SendQRCodeDataHttpRequestBody p_body) throws IOException;

    @POST("passengers/me/verify-phone")
    Call<SendValidationCodeResponse> verifyPhone(@Body SendValidationCodeRequestBody p_body) throws IOException;

    /**
     * Updates use PUT on passengers/me itself, with a reply type of their own.
     */
    @PUT("passengers/me")
    Call<UpdatePassengerInfoResponse> updatePassengerInfo(@Body UpdatePassengerInfoHttpRequestBody p_body) throws IOException;

    @GET("networks/{id}/routes")
    Call<List<RouteResponse>> getNetworkRoutes(@Path("id") String p_id) throws IOException;

    /**
     * The driver id used here is the same kind of string path value that getDriver takes.
     */
    @POST("drivers/{id}/rate")
    Call<SaveDriverRatingResponse> rateDriver(@Path("id") String p_id, @Body RatingRequestBody p_body) throws IOException;

    /**
     * Posts to a single booking by its id, with a bare String as the body.
     */
    @POST("bookings/{bookingId}/notify-no-driver")
    Call<SendNoDriverNotificationResponse> notifyNoDriver(@Path("bookingId") String p_id, @Body String p_body) throws IOException;

    /**
     * Each of the three values is URL-encoded into its own path segment, so a slash inside the
     * date-time string is encoded rather than splitting the path. The string must therefore
     * already be in the form the server expects.
     */
    @GET("vehicle-trips/plan/{departureId}/{arrivalId}/{departureDateTime}")
    Call<List<VehicleTripPlanResponse>> planVehicleTrip(@Path("departureId") String p_departureId, @Path("arrivalId") String p_arrivalId, @Path("departureDateTime") String p_departureDateTime) throws IOException;

    @Multipart
    @POST("passengers/me/update-pic")
    Call<PassengerAddAvatarResponse> updatePicture(@Part MultipartBody.Part picture) throws IOException;

    @GET("passengers/me/offers")
    Call<List<OfferDataResponse>> getPassengerOffers() throws IOException;

    @GET("logical-stops/{id}/routes-summary")
    Call<GetStopRouteSummaryResponse> getStopRouteSummary(@Path("id") String p_id) throws IOException;

    /**
     * Retrofit leaves out a query parameter whose value is null, so either filter can be omitted
     * by passing null.
     */
    @GET("promo-codes")
    Call<List<PromoCodeResponse>> getPromoCodes(@Query("networkId") String p_networkId, @Query("codePattern") String p_codePattern) throws IOException;

    @GET("passengers/me/available-time")
    Call<AvailableTimeResponse> getAvailableTime() throws IOException;

    /**
     * A null passengerId drops the filter from the query string altogether.
     */
    @GET("bookings")
    Call<List<BookingResponse>> getBookings(@Query("passengerId") String p_passengerId) throws IOException;

    /**
     * Cancels only the passenger's part of the booking named in the path, with a String body.
     */
    @POST("bookings/{bookingId}/cancel-passenger")
    Call<SendCancelPassengerResponse> cancelPassengerBooking(@Path("bookingId") String p_id, @Body String p_body) throws IOException;

    @GET("passengers/me/purchases")
    Call<List<PurchaseDataResponse>> getPurchases() throws IOException;

    /**
     * Network ids are plain strings here and in getNetworkRoutes and getNetworkInfo.
     */
    @GET("networks/{id}/logical-stops")
    Call<List<LogicalStopResponse>> getLogicalStops(@Path("id") String p_id) throws IOException;

    @GET("passengers/me/private")
    Call<GetPassengerResponse> getPrivatePassenger() throws IOException;

    @GET("vehicles/{vehicleId}")
    Call<GetVehicleResponse> getVehicle(@Path("vehicleId") String p_id) throws IOException;

    @GET("passengers/me/device-credentials")
    Call<List<DeviceCredentialResponse>> getDeviceCredentials() throws IOException;

    @GET("drivers/{driverId}/public")
    Call<GetDriverResponse> getDriver(@Path("driverId") String p_id) throws IOException;

    /**
     * Deletion uses a top-level device-credentials path, unlike the list endpoint under
     * passengers/me.
     */
    @DELETE("device-credentials/{id}")
    Call<DeleteDeviceCredentialResponse> deleteDeviceCredential(@Path("id") String p_id) throws IOException;

    @GET("logical-stops/{stopId}/passing-times")
    Call<List<StopNextPassingTimeDataResponse>> getPassingTimes(@Path("stopId") String p_id) throws IOException;

    /**
     * Account deletion is a POST with a String body, not an HTTP DELETE.
     */
    @POST("passengers/me/delete-account")
    Call<DeleteAccountResponse> deleteAccount(@Body String p_body) throws IOException;

    /**
     * Takes a bare String body, while verifyPhone sends a SendValidationCodeRequestBody object.
     */
    @POST("passengers/me/send-phone-validation-code")
    Call<SendCodeToPhoneNumberResponse> sendPhoneValidationCode(@Body String p_body) throws IOException;

    /**
     * The route and the trip details in getVehicleTrip are fetched separately for the same
     * vehicle-trip id.
     */
    @GET("vehicle-trips/{id}/route")
    Call<VehicleTripRouteResponse> getVehicleTripRoute(@Path("id") String p_id) throws IOException;

    @GET("vehicle-trips/{id}")
    Call<GetVehicleTripsResponse> getVehicleTrip(@Path("id") String p_id) throws IOException;

    @GET("networks/{id}")
    Call<NetworkInfoResponse> getNetworkInfo(@Path("id") String p_id) throws IOException;
}
