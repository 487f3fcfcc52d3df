/*
 * Implements DataProvider by turning each call into an HTTP request built by
 * HttpRequestMakerFactory, running it, and reading the retrofit2.Response it returns. Most methods
 * fold the outcome into a response object with an integer status: a 2xx reply becomes status 0,
 * with the parsed body attached when the operation returns data. Any other reply passes its HTTP
 * status code through unchanged, a null Response becomes the operation's UNKNOWN_ERROR code, and
 * an IOException is logged and becomes a network-failure code. sendPosition is the exception and
 * returns the raw body or null. The class keeps no mutable state, so its methods are independent
 * and need no call order.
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
import fr.ixsator.fleetme.data.http.response.AvailableTimeResponse;
import fr.ixsator.fleetme.data.http.response.BookingResponse;
import fr.ixsator.fleetme.data.http.response.CardRegistrationResponse;
import fr.ixsator.fleetme.data.http.response.ChangePasswordResponse;
import fr.ixsator.fleetme.data.http.response.ChooseOfferResponse;
import fr.ixsator.fleetme.data.http.response.DeleteAccountResponse;
import fr.ixsator.fleetme.data.http.response.DeleteDeviceCredentialResponse;
import fr.ixsator.fleetme.data.http.response.DeviceCredentialResponse;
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
import fr.ixsator.fleetme.data.http.response.LogicalStopResponse;
import fr.ixsator.fleetme.data.http.response.NetworkInfoResponse;
import fr.ixsator.fleetme.data.http.response.OfferDataResponse;
import fr.ixsator.fleetme.data.http.response.PassengerAddAvatarResponse;
import fr.ixsator.fleetme.data.http.response.PromoCodeResponse;
import fr.ixsator.fleetme.data.http.response.PurchaseDataResponse;
import fr.ixsator.fleetme.data.http.response.ResetPasswordResponse;
import fr.ixsator.fleetme.data.http.response.RouteResponse;
import fr.ixsator.fleetme.data.http.response.SaveDriverRatingResponse;
import fr.ixsator.fleetme.data.http.response.SearchStopResponse;
import fr.ixsator.fleetme.data.http.response.SendCancelPassengerResponse;
import fr.ixsator.fleetme.data.http.response.SendCodeToPhoneNumberResponse;
import fr.ixsator.fleetme.data.http.response.SendNoDriverNotificationResponse;
import fr.ixsator.fleetme.data.http.response.SendPositionResponse;
import fr.ixsator.fleetme.data.http.response.SendQRCodeDataResponse;
import fr.ixsator.fleetme.data.http.response.SendValidationCodeResponse;
import fr.ixsator.fleetme.data.http.response.StopNextPassingTimeDataResponse;
import fr.ixsator.fleetme.data.http.response.TripResponse;
import fr.ixsator.fleetme.data.http.response.UpdatePassengerInfoResponse;
import fr.ixsator.fleetme.data.http.response.ValidatePromoCodeResponse;
import fr.ixsator.fleetme.data.http.response.VehicleTripPlanResponse;
import fr.ixsator.fleetme.data.http.response.VehicleTripRouteResponse;
import fr.ixsator.fleetme.data.log.Logger;
import fr.ixsator.fleetme.data.translator.StopPointTranslator;
import fr.ixsator.fleetme.domain.service.BookTripStatusType;
import fr.ixsator.fleetme.domain.service.CardRegistrationStatusType;
import fr.ixsator.fleetme.domain.service.ChangePasswordStatusType;
import fr.ixsator.fleetme.domain.service.ChooseOfferStatusType;
import fr.ixsator.fleetme.domain.service.DefaultStatusType;
import fr.ixsator.fleetme.domain.service.DeleteAccounStatusType;
import fr.ixsator.fleetme.domain.service.DeleteDeviceCredentialStatusType;
import fr.ixsator.fleetme.domain.service.DriverDetailsStatusType;
import fr.ixsator.fleetme.domain.service.GetAvailableOfferStatusType;
import fr.ixsator.fleetme.domain.service.GetBookingsStatusType;
import fr.ixsator.fleetme.domain.service.GetCredentialsStatusType;
import fr.ixsator.fleetme.domain.service.GetLogicalStopsStatusType;
import fr.ixsator.fleetme.domain.service.GetPurchasesHistoryStatusType;
import fr.ixsator.fleetme.domain.service.GetRoutesStatusType;
import fr.ixsator.fleetme.domain.service.GetStopNextPassingTimeStatusType;
import fr.ixsator.fleetme.domain.service.GetStopRouteSummaryStatusType;
import fr.ixsator.fleetme.domain.service.GetTripHistoryStatusType;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsPlanStatusType;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsRouteStatusType;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsStatusType;
import fr.ixsator.fleetme.domain.service.NetworkInfoStatusType;
import fr.ixsator.fleetme.domain.service.PassengerAddAvatarStatusType;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatusType;
import fr.ixsator.fleetme.domain.service.RegistrationStatusType;
import fr.ixsator.fleetme.domain.service.ResetPasswordStatusType;
import fr.ixsator.fleetme.domain.service.SaveDriverRatingStatusType;
import fr.ixsator.fleetme.domain.service.SearchStopResultsStatusType;
import fr.ixsator.fleetme.domain.service.SendCancelPassengerStatusType;
import fr.ixsator.fleetme.domain.service.SendCodeToPhoneNumberStatusType;
import fr.ixsator.fleetme.domain.service.SendNoDriverNotificationStatusType;
import fr.ixsator.fleetme.domain.service.SendQRCodeDataStatusType;
import fr.ixsator.fleetme.domain.service.SendValidationCodeStatusType;
import fr.ixsator.fleetme.domain.service.UpdatePassengerInfoStatusType;
import fr.ixsator.fleetme.domain.service.VehicleDetailsStatusType;

import java.io.File;
import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * Holds only two final references, both set in the constructor, so one instance can be shared.
 * Whether calls from several threads at once are fine depends on the factory and on the request
 * objects it creates.
 */
public class WebDataProvider implements DataProvider {
    
    /**
     * Evaluates to "FLEETME WebDataProvider", because getSimpleName returns the bare class name.
     * It is the tag for every Logger call in this class.
     */
    public static final String TAG = "FLEETME " + WebDataProvider.class.getSimpleName();

    /**
     * Builds the request object for every operation. Each method makes exactly one create call per
     * invocation and runs that request once. A null factory makes any method throw
     * NullPointerException before its try block, so that failure is not turned into a status code.
     */
    public final HttpRequestMakerFactory requestMakerFactory;
    public final StopPointTranslator stopPointTranslator;

    /**
     * Stores both collaborators as given, with no null checks; nothing else needs initialising, so
     * the instance is ready as soon as this returns.
     */
    public WebDataProvider(HttpRequestMakerFactory requestMakerFactory, StopPointTranslator stopPointTranslator) {
        this.requestMakerFactory = requestMakerFactory;
        this.stopPointTranslator = stopPointTranslator;
    }

    /**
     * Registration passes all ten strings to the factory in exactly this order. Because they are
     * all String, swapping two arguments still compiles, so any change to the factory's parameter
     * list must be mirrored here by position. On success the parsed passenger comes back with
     * status 0, in the same wrapper type that getPassenger returns.
     */
    @Override
    public GetPassengerResponse registerPassenger(String subscriptionId,
                                                  String birthDate,
                                                  String firstName,
                                                  String lastName,
                                                  String phoneNumber,
                                                  String email,
                                                  String password,
                                                  String networkId,
                                                  String phoneId,
                                                  String promoCode) {

        // The request is created outside the try block, so an exception thrown while building it
        // reaches the caller directly instead of becoming NETWORK_ISSUE.
        PassengerRegistrationHttpRequest request = requestMakerFactory.createPassengerRegistrationRequest(subscriptionId,
                                                                                         birthDate,
                                                                                         firstName,
                                                                                         lastName,
                                                                                         phoneNumber,
                                                                                         email,
                                                                                         password,
                                                                                         networkId,
                                                                                         phoneId,
                                                                                         promoCode);

        // Only IOException is caught here. Any other exception from running the request or from
        // building a wrapper propagates to the caller unchanged.
        try {
            // run() returns only when the call has finished, so this method blocks the calling
            // thread. Transport failures such as a lost connection or a timeout arrive as
            // IOException, while an HTTP error status still arrives as an ordinary Response.
            Response<GetPassengerResponse> response = request.run();
            // A null Response carries no status at all, so it is mapped to
            // RegistrationStatusType.UNKNOWN_ERROR rather than being treated as either success or
            // failure.
            if (response != null) {
                // Retrofit's isSuccessful is true exactly for HTTP codes 200 to 299, so a 201
                // Created and a 200 OK both take this branch.
                if(response.isSuccessful()) {
                    // Status 0 means success for every wrapper built in this class.
                    // response.body() may still be null, for example on a 204 reply with no
                    // content, so success does not promise a passenger object.
                    return new GetPassengerResponse(0, response.body());
                } else {
                    // Any non-2xx status is passed through raw: a 409 reply yields a wrapper whose
                    // status is 409. The error body is never read, so any message the server put
                    // there is dropped. Callers therefore see 0, an HTTP code or an enum code in
                    // the same field.
                    return new GetPassengerResponse(response.code());
                }
            } else {
                return new GetPassengerResponse(RegistrationStatusType.UNKNOWN_ERROR.getCode());
            }
        } catch (IOException e) {
            // Logs both the cause text and the exception itself. The concatenated getCause() reads
            // "null" when the IOException has no cause, so the stack trace passed as the third
            // argument carries the real detail.
            Logger.getInstance().e(TAG, "WebDataProvider.register #200 Error while trying to register: " + e.getCause(), e);
            // Transport failures use NETWORK_ISSUE, distinct from the UNKNOWN_ERROR above, so
            // callers can tell an unreachable server apart from a missing response.
            return new GetPassengerResponse(RegistrationStatusType.NETWORK_ISSUE.getCode());
        }

    }

    /**
     *
     * @param networkId network whose stop index is searched
     * @param query search text
     */
    @Override
    public SearchStopResponse searchStop(String networkId, String query, int maxStops) {
        // maxStops is forwarded unchanged. This method uses the searchStop request, while
        // searchStopAround(...) below uses searchStopAround.
        SearchStopHttpRequest request = requestMakerFactory.createSearchStopRequest(networkId, query, maxStops);
        try {
            // Same blocking call and three possible outcomes as the other methods: an IOException,
            // a null Response, or a Response carrying an HTTP status.
            Response<SearchStopResponse> response = request.run();
            if (response != null) {
                if (response.isSuccessful()) {
                    // The parsed result, itself a SearchStopResponse, is not returned as it is; it
                    // is handed to a new SearchStopResponse together with status 0.
                    return new SearchStopResponse(0, response.body());
                } else {
                    // For example, a 400 reply returns status 400 with no results attached.
                    return new SearchStopResponse(response.code());
                }
            } else {
                return new SearchStopResponse(SearchStopResultsStatusType.UNKNOWN_ERROR.getCode());
            }
        } catch (IOException e) {
            Logger.getInstance().e(TAG, "WebDataProvider.searchStop #220 Error while trying to search stop: " + e.getCause(), e);
            return new SearchStopResponse(SearchStopResultsStatusType.NETWORK_ISSUE.getCode());
        }
    }

    /**
     * Sends the old and new passwords together in one request. Only the outcome matters, so even
     * on success the parsed body is discarded and the caller receives status 0 alone.
     */
    @Override
    public ChangePasswordResponse changePassword(String oldPassword, String newPassword) {
        ChangePasswordHttpRequest request = requestMakerFactory.createChangePasswordRequest(oldPassword, newPassword);
        try {
            Response<ChangePasswordResponse> response = request.run();
            if (response != null) {
                if (response.isSuccessful()) {
                    // Unlike the data-returning methods, no body is attached here, so any fields
                    // the server sent back are lost.
                    return new ChangePasswordResponse(0);
                } else {
                    // Any non-2xx reply, such as 401 or 500, comes back as that raw code. Nothing
                    // here tells which of the two passwords the server objected to, if either.
                    return new ChangePasswordResponse(response.code());
                }
            } else {
                return new ChangePasswordResponse(ChangePasswordStatusType.UNKNOWN_ERROR.getCode());
            }
        } catch (IOException e) {
            Logger.getInstance().e(TAG, "WebDataProvider.changePassword #330 Error while trying to changePassword : " + e.getCause(), e);
            // This operation's enum names its transport failure NETWORK_ERROR, while registration
            // and the two stop searches use NETWORK_ISSUE. Each method must use the constant from
            // its own status type.
            return new ChangePasswordResponse(ChangePasswordStatusType.NETWORK_ERROR.getCode());
        }
    }

    /**
     * Forwards email and language unchanged to the reset request and reports only whether the
     * request succeeded.
     */
    @Override
    public ResetPasswordResponse resetPassword(String email, String language) {
        ResetPasswordHttpRequest request = requestMakerFactory.createResetPasswordRequest(email, language);
        try {
            // The response is typed Void, so no body is parsed; success is read from the HTTP
            // status line alone.
            Response<Void> response = request.run();
            if (response != null) {
                if (response.isSuccessful()) {
                    return new ResetPasswordResponse(0);
                } else {
                    return new ResetPasswordResponse(response.code());
                }
            } else {
                return new ResetPasswordResponse(ResetPasswordStatusType.UNKNOWN_ERROR.getCode());
            }
        } catch (IOException e) {
            Logger.getInstance().e(TAG, "WebDataProvider.askResetPassword #310 Error while trying to reset password : " + e.getCause(), e);
            return new ResetPasswordResponse(ResetPasswordStatusType.NETWORK_ERROR.getCode());
        }
    }

    /**
     * Fetches details for one vehicle id. The parsed body is attached with status 0, and failures
     * carry VehicleDetailsStatusType codes.
     */
    @Override
    public GetVehicleResponse getVehicle(String vehicleId) {
        GetVehicleHttpRequest request = requestMakerFactory.createGetVehicleRequest(vehicleId);
        try {
            Response<GetVehicleResponse> response = request.run();
            if (response != null) {
                if (response.isSuccessful()) {
                    // The vehicle id is not checked here. An unknown id shows up only as whatever
                    // HTTP status the server returns, such as 404, through the branch below.
                    return new GetVehicleResponse(0, response.body());
                } else {
                    return new GetVehicleResponse(response.code());
                }
            } else {
                return new GetVehicleResponse(VehicleDetailsStatusType.UNKNOWN_ERROR.getCode());
            }
        } catch (IOException e) {
            Logger.getInstance().e(TAG, "WebDataProvider.getVehicle #487 Error while trying to get vehicle details response: " + e.getCause(), e);
            return new GetVehicleResponse(VehicleDetailsStatusType.NETWORK_ERROR.getCode());
        }
    }

    /**
     * Same shape as getVehicle: one id in, one parsed object out wrapped with status 0, with
     * DriverDetailsStatusType codes for a null response and for network failures.
     */
    @Override
    public GetDriverResponse getDriver(String driverId) {
        GetDriverHttpRequest request = requestMakerFactory.createGetDriverRequest(driverId);
        try {
            Response<GetDriverResponse> response = request.run();
            if (response != null) {
                if (response.isSuccessful()) {
                    return new GetDriverResponse(0, response.body());
                } else {
                    return new GetDriverResponse(response.code());
                }
            } else {
                return new GetDriverResponse(DriverDetailsStatusType.UNKNOWN_ERROR.getCode());
            }
        } catch (IOException e) {
            Logger.getInstance().e(TAG, "WebDataProvider.getDriver #467 Error while trying to get driver details response: " + e.getCause(), e);
            return new GetDriverResponse(DriverDetailsStatusType.NETWORK_ERROR.getCode());
        }
    }

    /**
     * Takes no arguments, so everything this request sends is decided when the factory builds it.
     * Success yields status 0 with no body.
     */
    @Override
    public SendCodeToPhoneNumberResponse sendCodeToPhoneNumber() {
        SendCodeToPhoneNumberHttpRequest request = requestMakerFactory.createSendCodeToPhoneNumberRequest();
        try {
            Response<SendCodeToPhoneNumberResponse> response = request.run();
            if (response != null) {
                if (response.isSuccessful()) {
                    // The parsed SendCodeToPhoneNumberResponse body is not used; only the status
                    // leaves this method.
                    return new SendCodeToPhoneNumberResponse(0);
                } else {
                    return new SendCodeToPhoneNumberResponse(response.code());
                }
            } else {
                return new SendCodeToPhoneNumberResponse(SendCodeToPhoneNumberStatusType.UNKNOWN_ERROR.getCode());
            }
        } catch (IOException e) {
            Logger.getInstance().e(TAG, "WebDataProvider.sendCertificationCode #350 Error while trying to send certification code : " + e.getCause(), e);
            return new SendCodeToPhoneNumberResponse(SendCodeToPhoneNumberStatusType.NETWORK_ERROR.getCode());
        }
    }

    /**
     * Returns the same wrapper type as registerPassenger but takes its fallback codes from
     * PassengerDetailsStatusType. A caller holding a GetPassengerResponse must therefore know
     * which method produced it before it can read a non-HTTP code.
     */
    @Override
    public GetPassengerResponse getPassenger() {

        GetPassengerHttpRequest request = requestMakerFactory.createGetPassengerRequest();

        try {

            Response<GetPassengerResponse> response = request.run();

            if (response != null) {

                if(response.isSuccessful()) {

                    // Status 0 with the parsed passenger; body() may be null on an empty 2xx
                    // reply.
                    return new GetPassengerResponse(0, response.body());

                } else {
                    return new GetPassengerResponse(response.code());
                }

            } else {
                return new GetPassengerResponse(PassengerDetailsStatusType.UNKNOWN_ERROR.getCode());
            }

        } catch (IOException e) {
            Logger.getInstance().e(TAG, "WebDataProvider.GetPassengerResponse #170 Error while trying to get passenger details response: " + e.getCause(), e);
            return new GetPassengerResponse(PassengerDetailsStatusType.NETWORK_ERROR.getCode());
        }

    }


    /**
     * Looks up information for the network id passed in. The id is forwarded without checks, and
     * the parsed NetworkInfoResponse is wrapped with status 0.
     */
    @Override
    public NetworkInfoResponse getNetworkInfo(String network) {

        NetworkInfoHttpRequest request = requestMakerFactory.createNetworkInfoRequest(network);

        try {
            Response<NetworkInfoResponse> response = request.run();
            if (response != null) {
                if (response.isSuccessful()) {
                    return new NetworkInfoResponse(0, response.body());
                } else {
                    return new NetworkInfoResponse(response.code());
                }
            } else {
                return new NetworkInfoResponse(NetworkInfoStatusType.UNKNOWN_ERROR.getCode());
            }
        } catch (IOException e) {
            Logger.getInstance().e(TAG, "WebDataProvider.getNetworkInfo #390 Error while trying to getNetworkInfo: " + e.getCause(), e);
            return new NetworkInfoResponse(NetworkInfoStatusType.NETWORK_ERROR.getCode());
        }

    }


    /**
     * Sends a cancellation for one booking id and reports status only. The caller learns nothing
     * about the booking beyond success or the HTTP code.
     */
    @Override
    public SendCancelPassengerResponse sendCancelPassenger(String bookingId) {

        SendCancelPassengerHttpRequest request = requestMakerFactory.createSendCancelPassengerRequest(bookingId);

        try {

            Response<SendCancelPassengerResponse> response = request.run();

            if (response != null) {
                if(response.isSuccessful()) {

                    return new SendCancelPassengerResponse(0);
                }
                else {
                    // The HTTP code is first copied to a local, but the value passed on is
                    // unchanged: a 404 stays 404.
                    int errorCode = response.code();
                    return new SendCancelPassengerResponse(errorCode);
                }

            } else {
                return new SendCancelPassengerResponse(SendCancelPassengerStatusType.UNKNOWN_ERROR.getCode());
            }

        } catch (IOException e) {

            // Unlike the registration and search methods, this message does not append getCause();
            // the exception itself is still passed so that its stack trace is logged.
            Logger.getInstance().e(TAG, "WebDataProvider.sendCancelPassenger #731 Error while sendCancelPassenger from server", e);

            return new SendCancelPassengerResponse(SendCancelPassengerStatusType.NETWORK_ERROR.getCode());
        }

    }

    /**
     * Fetches the route of one vehicle trip. The server body has a different type,
     * VehicleTripRouteResponse, so it cannot go through the constructor. Instead it is stored in
     * the wrapper's vehicleTripRoute field after the wrapper is built with status 0.
     */
    @Override
    public GetVehicleTripsRouteResponse getVehicleTripsRoute(String vehicleTripId) {

        GetVehicleTripsRouteHttpRequest request = requestMakerFactory.createGetVehicleTripsRouteRequest(vehicleTripId);

        try {

            Response<VehicleTripRouteResponse> response = request.run();

            if (response != null) {
                if(response.isSuccessful()) {

                    // The wrapper is created first with status 0 and the route is attached
                    // afterwards. No failure branch assigns the field, so callers should read it
                    // only when the status is 0.
                    GetVehicleTripsRouteResponse getVehicleTripsRouteResponse = new GetVehicleTripsRouteResponse(0);
                    getVehicleTripsRouteResponse.vehicleTripRoute = response.body();
                    return getVehicleTripsRouteResponse;

                } else {

                    return new GetVehicleTripsRouteResponse(response.code());
                }
            }  else {
                return new GetVehicleTripsRouteResponse(GetVehicleTripsRouteStatusType.UNKNOWN_ERROR.getCode());
            }

        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.getVehicleTripsRouteResponse #635 Error while getVehicleTripsRouteResponse from server", e);

            return new GetVehicleTripsRouteResponse(GetVehicleTripsRouteStatusType.NETWORK_ERROR.getCode());
        }

    }

    /**
     * The body is wrapped with status 0.
     */
    @Override
    public GetVehicleTripsResponse getVehicleTrips(String vehicleTripId) {

        GetVehicleTripsHttpRequest request = requestMakerFactory.createGetVehicleTripsRequest(vehicleTripId);

        try {

            // Unlike getVehicleTripsRoute, the parsed body already has the wrapper's own type, so
            // it goes straight into the two-argument constructor.
            Response<GetVehicleTripsResponse> response = request.run();

            if (response != null) {
                if(response.isSuccessful()) {

                    return new GetVehicleTripsResponse(0, response.body());
                }
                else {
                    // A non-2xx reply returns its raw HTTP code with no trips attached.
                    return new GetVehicleTripsResponse(response.code());
                }

            } else {
                return new GetVehicleTripsResponse(GetVehicleTripsStatusType.UNKNOWN_ERROR.getCode());
            }

        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.getVehicleTripsResponse #614 Error while getVehicleTripsResponse from server", e);

            return new GetVehicleTripsResponse(GetVehicleTripsStatusType.NETWORK_ERROR.getCode());
        }

    }

    /**
     * Deletes one credential by id and reports status only. Its fallback codes are read with
     * getId() on DeleteDeviceCredentialStatusType rather than with getCode(), the accessor most
     * other methods here use.
     */
    @Override
    public DeleteDeviceCredentialResponse deleteDeviceCredential(String credentialId) {

        DeleteDeviceCredentialHttpRequest request = requestMakerFactory.createDeleteDeviceCredentialRequest(credentialId);

        try {

            Response<DeleteDeviceCredentialResponse> response = request.run();

            if (response != null) {
                if(response.isSuccessful()) {

                    // Success returns status 0 without the parsed body.
                    return new DeleteDeviceCredentialResponse(0);
                }
                else {
                    return new DeleteDeviceCredentialResponse(response.code());
                }

            } else {
                return new DeleteDeviceCredentialResponse(DeleteDeviceCredentialStatusType.UNKNOWN_ERROR.getId());
            }

        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.deleteDeviceCredential #925 Error while deleteDeviceCredential from server", e);

            return new DeleteDeviceCredentialResponse(DeleteDeviceCredentialStatusType.NETWORK_ERROR.getId());
        }

    }

    /**
     * Returns upcoming passing times for one stop point. The server sends a JSON array, which is
     * parsed into a list and stored in nextPassingTimes after the wrapper is built with status 0.
     */
    @Override
    public GetStopNextPassingTimeResponse getStopNextPassingTime(String stopPointId) {

        GetStopNextPassingTimeHttpRequest request = requestMakerFactory.createGetStopNextPassingTimeRequest(stopPointId);

        try {

            Response<List<StopNextPassingTimeDataResponse>> response = request.run();

            if (response != null) {
                if (response.isSuccessful()) {

                    GetStopNextPassingTimeResponse getStopNextPassingTimeResponse = new GetStopNextPassingTimeResponse(0);
                    // An empty array gives an empty list with status 0, so a successful result may
                    // hold no passing times. A 2xx reply without a body sets the field to null.
                    getStopNextPassingTimeResponse.nextPassingTimes = response.body();
                    return getStopNextPassingTimeResponse;

                } else {

                    return new GetStopNextPassingTimeResponse(response.code());
                }
            }  else {
                return new GetStopNextPassingTimeResponse(GetStopNextPassingTimeStatusType.UNKNOWN_ERROR.getCode());
            }

        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.getLogicalStops #576 Error while getStopNextPassingTimeResponse from server", e);

            return new GetStopNextPassingTimeResponse(GetStopNextPassingTimeStatusType.NETWORK_ERROR.getCode());
        }

    }

    /**
     * Runs the searchStopAround request. The third argument is the maximum number of stops and is
     * forwarded unchanged.
     */
    @Override
    public SearchStopResponse searchStopAround(String networkId, String location, int maxStops) {

        // Failures share SearchStopResultsStatusType with searchStop, so the two searches report
        // errors identically.
        SearchStopAroundHttpRequest request = requestMakerFactory.createSearchStopAroundRequest(networkId, location, maxStops);

        try {
            Response<SearchStopResponse> response = request.run();
            if (response != null) {
                if (response.isSuccessful()) {
                    // As in searchStop, the parsed results are wrapped in a new SearchStopResponse
                    // with status 0, so callers handle a successful result from both searches the
                    // same way.
                    return new SearchStopResponse(0, response.body());
                } else {
                    return new SearchStopResponse(response.code());
                }
            } else {
                return new SearchStopResponse(SearchStopResultsStatusType.UNKNOWN_ERROR.getCode());
            }
        } catch (IOException e) {
            Logger.getInstance().e(TAG, "WebDataProvider.searchStopsAround #240 Error while trying to search stop around: " + e.getCause(), e);
            return new SearchStopResponse(SearchStopResultsStatusType.NETWORK_ISSUE.getCode());
        }
    }

    /**
     * Fetches the route summary for one stop id and wraps the parsed body with status 0. A null
     * response and network failures use GetStopRouteSummaryStatusType codes.
     */
    @Override
    public GetStopRouteSummaryResponse getStopRouteSummary(String stopId) {
        GetStopRouteSummaryHttpRequest request = requestMakerFactory.createGetStopRouteSummaryRequest(stopId);
        try {
            Response<GetStopRouteSummaryResponse> response = request.run();
            if (response != null) {
                if(response.isSuccessful()) {
                    GetStopRouteSummaryResponse getStopRouteSummaryResponse = new GetStopRouteSummaryResponse(0, response.body());
                    return getStopRouteSummaryResponse;
                }
                else {
                    return new GetStopRouteSummaryResponse(response.code());
                }

            } else {
                return new GetStopRouteSummaryResponse(GetStopRouteSummaryStatusType.UNKNOWN_ERROR.getCode());
            }
        } catch (IOException e) {
            Logger.getInstance().e(TAG, "WebDataProvider.getStopRouteSummary #595 Error while getStopRouteSummary from server", e);

            return new GetStopRouteSummaryResponse(GetStopRouteSummaryStatusType.NETWORK_ERROR.getCode());
        }
    }

    /**
     * Returns the passenger's bookings.
     */
    @Override
    public GetBookingsResponse getBookings(String passengerId) {

        GetBookingsHttpRequest request = requestMakerFactory.createGetBookingsRequest(passengerId);

        try {
            // The server's bookings arrive parsed as List<BookingResponse>; passengerId was passed
            // to the factory unchanged.
            Response<List<BookingResponse>> response = request.run();
            if (response != null) {
                if(response.isSuccessful()) {
                    // As with the other list endpoints, the list is stored in the bookings field
                    // after the wrapper is created with status 0. An empty list means success with
                    // no bookings.
                    GetBookingsResponse getBookingsResponse = new GetBookingsResponse(0);
                    getBookingsResponse.bookings = response.body();
                    return getBookingsResponse;
                } else {
                    // A non-2xx reply returns its raw HTTP code and leaves bookings unassigned.
                    return new GetBookingsResponse(response.code());
                }

            } else {
                return new GetBookingsResponse(GetBookingsStatusType.UNAUTHORIZED_ERROR.getCode());
            }

        }
        catch (IOException e) {
            Logger.getInstance().e(TAG, "WebDataProvider.getBookings #425 Error while trying to get booking response: " + e.getCause(), e);
            return new GetBookingsResponse(GetBookingsStatusType.NETWORK_ERROR.getCode());
        }

    }

    /**
     * Fetches the logical stops of one network as a list stored in logicalStops. Failure codes
     * come from GetLogicalStopsStatusType.
     */
    @Override
    public GetLogicalStopsResponse getLogicalStops(String network) {

        GetLogicalStopsHttpRequest request = requestMakerFactory.createGetLogicalStopsRequest(network);

        try {

            Response<List<LogicalStopResponse>> response = request.run();

            if (response != null) {
                if (response.isSuccessful()) {

                    GetLogicalStopsResponse getLogicalStopsResponse = new GetLogicalStopsResponse(0);
                    // A 2xx reply without a body leaves logicalStops null while the status is 0,
                    // so callers still need a null check on success.
                    getLogicalStopsResponse.logicalStops = response.body();
                    return getLogicalStopsResponse;

                } else {

                    return new GetLogicalStopsResponse(response.code());
                }
            }  else {
                return new GetLogicalStopsResponse(GetLogicalStopsStatusType.UNKNOWN_ERROR.getCode());
            }

        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.getLogicalStops #555 Error while getRoutes from server", e);

            return new GetLogicalStopsResponse(GetLogicalStopsStatusType.NETWORK_ERROR.getCode());
        }

    }

    /**
     * Takes no arguments and returns the list of past purchases. Unlike most list endpoints here,
     * the list goes through the two-argument constructor instead of a field assignment. Fallback
     * codes use the UNKNOW_ERROR and NETWORK_ISSUE constants of GetPurchasesHistoryStatusType.
     */
    @Override
    public GetPurchaseHistoryResponse getPurchaseHistory() {
        GetPurchasesHistoryHttpRequest request = requestMakerFactory.createGetPurchasesHistoryRequest();

        try {

            Response<List<PurchaseDataResponse>> response = request.run();

            if (response != null) {

                if(response.isSuccessful()) {
                    return new GetPurchaseHistoryResponse(0, response.body());

                } else {
                    return new GetPurchaseHistoryResponse(response.code());
                }
            } else {
                return new GetPurchaseHistoryResponse(GetPurchasesHistoryStatusType.UNKNOW_ERROR.getCode());
            }

        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.getPurchasesHistory #809 Error while getPurchasesHistory from server", e);

            return new GetPurchaseHistoryResponse(GetPurchasesHistoryStatusType.NETWORK_ISSUE.getCode());
        }
    }

    /**
     * Lists the device credentials. The parsed List<DeviceCredentialResponse> is passed to the
     * constructor together with status 0.
     */
    @Override
    public GetDeviceCredentialResponse getDeviceCredential() {
        GetDeviceCredentialHttpRequest request = requestMakerFactory.createGetDeviceCredentialRequest();

        try {

            Response<List<DeviceCredentialResponse>> response = request.run();


            if (response != null) {

                if (response.isSuccessful()) {

                    // An empty array still gives status 0, meaning success with no credentials.
                    return new GetDeviceCredentialResponse(0,
                            response.body());

                } else {
                    return new GetDeviceCredentialResponse(response.code());

                }

            } else {
                return new GetDeviceCredentialResponse(GetCredentialsStatusType.UNKNOWN_ERROR.getCode());

            }

        } catch (IOException e) {
            Logger.getInstance().e(TAG, "WebDataProvider.getDeviceCredential #906 Error while getDeviceCredential from server", e);

            return new GetDeviceCredentialResponse(GetCredentialsStatusType.UNKNOWN_ERROR.getCode());

        }

    }


    /**
     * Sends the code supplied by the caller and reports status only. The server's verdict is
     * visible only as 0 for a 2xx reply or as the raw HTTP code otherwise.
     */
    @Override
    public SendValidationCodeResponse sendValidationCode(String verificationCode) {
        SendValidationCodeHttpRequest request = requestMakerFactory.createSendValidationCodeRequest(verificationCode);

        try {
            Response<SendValidationCodeResponse> response = request.run();

            if (response != null) {
                if(response.isSuccessful()) {
                    return new SendValidationCodeResponse(0);
                } else {
                    return new SendValidationCodeResponse(response.code());
                }
            } else {
                return new SendValidationCodeResponse(SendValidationCodeStatusType.UNKNOWN_ERROR.getCode());
            }
        } catch (IOException e) {
            Logger.getInstance().e(TAG, "WebDataProvider.sendValidationCode #370 Error while trying to send validation code : " + e.getCause(), e);
            return new SendValidationCodeResponse(SendValidationCodeStatusType.NETWORK_ERROR.getCode());
        }

    }

    /**
     * Sends a notification for one booking id; status only, and no body is kept.
     */
    @Override
    public SendNoDriverNotificationResponse sendNoDriverNotification(String bookingId) {

        SendNoDriverNotificationHttpRequest request = requestMakerFactory.createSendNoDriverNotificationRequest(bookingId);

        try {

            Response<SendNoDriverNotificationResponse> response = request.run();

            if (response != null) {
                if(response.isSuccessful()) {
                    return new SendNoDriverNotificationResponse(0);
                }
                else {
                    return new SendNoDriverNotificationResponse(response.code());
                }

            } else {
                return new SendNoDriverNotificationResponse(SendNoDriverNotificationStatusType.UNKNOWN_ERROR.getCode());
            }

        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.sendNoDriverNotification #750 Error while sendNoDriverNotification from server", e);

            return new SendNoDriverNotificationResponse(SendNoDriverNotificationStatusType.NETWORK_ERROR.getCode());
        }

    }

    /**
     * Takes nine strings in a different order from registerPassenger: here dateOfBirth comes first
     * and subscriptionId seventh, and miniBio has no counterpart there. Because every parameter is
     * a String, mixing up the two orders compiles without error, so the factory call below must
     * keep this exact order.
     */
    @Override
    public UpdatePassengerInfoResponse updatePassengerInfo(String dateOfBirth,
                                                           String email,
                                                           String firstName,
                                                           String lastName,
                                                           String phoneNumber,
                                                           String phoneId,
                                                           String subscriptionId,
                                                           String promoCodeId,
                                                           String miniBio) {

        UpdatePassengerInfoHttpRequest request = requestMakerFactory.createUpdatePassengerInfoRequest(dateOfBirth,
                                                                                         email,
                                                                                         firstName,
                                                                                         lastName,
                                                                                         phoneNumber,
                                                                                         phoneId,
                                                                                         subscriptionId,
                                                                                         promoCodeId,
                                                                                         miniBio);

        try {
            Response<UpdatePassengerInfoResponse> response = request.run();
            if (response != null) {
                if(response.isSuccessful()) {
                    // Success returns status 0 only. The updated passenger is not returned, so a
                    // caller that needs the new data must fetch it again, for example through
                    // getPassenger.
                    return new UpdatePassengerInfoResponse(0);
                } else {
                    return new UpdatePassengerInfoResponse(response.code());
                }
            } else {
                return new UpdatePassengerInfoResponse(UpdatePassengerInfoStatusType.UNKNOWN_ERROR.getCode());
            }
        } catch (IOException e) {
            Logger.getInstance().e(TAG, "WebDataProvider.updatePassengerInfo #260 Error while trying to update passenger info : " + e.getCause(), e);
            return new UpdatePassengerInfoResponse(UpdatePassengerInfoStatusType.NETWORK_ERROR.getCode());
        }

    }


    /**
     * Fetches the offer list. The parsed List<OfferDataResponse> is stored in offers after the
     * wrapper is built with status 0, and fallback codes come from GetAvailableOfferStatusType.
     */
    @Override
    public GetOfferResponse getOffer() {
        GetOfferListHttpRequest request = requestMakerFactory.createGetOfferListRequest();

        try {

            Response<List<OfferDataResponse>> response = request.run();

            if (response != null) {

                if(response.isSuccessful()) {

                    GetOfferResponse getOfferResponse = new GetOfferResponse(0);
                    getOfferResponse.offers = response.body();
                    return getOfferResponse;

                } else {
                    return new GetOfferResponse(response.code());
                }
            } else {
                return new GetOfferResponse(GetAvailableOfferStatusType.UNKNOW_ERROR.getCode());
            }

        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.getAvailableOfferList #771 Error while getAvailableOfferList from server", e);

            return new GetOfferResponse(GetAvailableOfferStatusType.NETWORK_ISSUE.getCode());
        }
    }

    /**
     * Takes no argument and wraps the parsed AvailableTimeResponse in a new one with status 0. Its
     * fallback codes come from DefaultStatusType through getId(), as in validatePromoCode.
     */
    @Override
    public AvailableTimeResponse getAvailableTime() {
        GetAvailableTimeHttpRequest request = requestMakerFactory.createGetAvailableTimeRequest();
        try {

            Response<AvailableTimeResponse> response = request.run();

            if (response != null) {
                if(response.isSuccessful()) {
                    return new AvailableTimeResponse(0, response.body());

                } else {
                    return new AvailableTimeResponse(response.code());
                }
            } else {
                return new AvailableTimeResponse(DefaultStatusType.UNKNOWN_ERROR.getId());
            }

        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.getAvailableTime #963 Error while getAvailableTime from server", e);

            return new AvailableTimeResponse(DefaultStatusType.NETWORK_ISSUE.getId());
        }
    }

    /**
     * Sends the account deletion request and reports status only.
     */
    @Override
    public DeleteAccountResponse deleteAccount() {

        DeleteAccountHttpRequest deleteAccountHttpRequest = requestMakerFactory.createDeleteAccountRequest();

        try {

            Response<DeleteAccountResponse> response = deleteAccountHttpRequest.run();

            if (response != null) {
                if(response.isSuccessful()) {

                    // Status 0 is returned without inspecting the parsed body, and no state in
                    // this class changes as a result.
                    return new DeleteAccountResponse(0);
                }
                else {
                    return new DeleteAccountResponse(response.code());
                }

            } else {
                return new DeleteAccountResponse(DeleteAccounStatusType.UNKNOWN_ERROR.getCode());
            }

        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.deleteAccount #887  Error while deleteAccount from server", e);

            return new DeleteAccountResponse(DeleteAccounStatusType.NETWORK_ERROR.getCode());
        }

    }

    /**
     * Reports one position as latitude, longitude and a timestamp string. Unlike the other methods
     * here, it returns the parsed body itself rather than a status wrapper built by this class.
     */
    @Override
    public SendPositionResponse sendPosition(double latitude, double longitude, String timestamp) {
        SendPositionHttpRequest sendPositionHttpRequest = requestMakerFactory.createSendPositionRequest(latitude, longitude, timestamp);

        try {

            Response<SendPositionResponse> response = sendPositionHttpRequest.run();

            // The body is returned as parsed. Retrofit leaves body() null for a non-2xx reply, so
            // an HTTP error reaches the caller as null, just like a network failure.
            return response.body();

        } catch (IOException e) {
            // The IOException is not logged and becomes null, so callers cannot tell a transport
            // failure from an HTTP error.
            return null;
        }

    }

    /**
     * Checks a code against a network. The parsed List<PromoCodeResponse> is passed to the
     * constructor with status 0. An empty list on a 2xx reply is still status 0, so status 0 alone
     * does not mean the list has entries.
     */
    @Override
    public ValidatePromoCodeResponse validatePromoCode(String code, String network) {

        ValidatePromoCodeHttpRequest validatePromoCodeHttpRequest = requestMakerFactory.createValidatePromoCodeRequest(code, network);

        try {

            Response<List<PromoCodeResponse>> response = validatePromoCodeHttpRequest.run();

            if (response != null) {
                if (response.isSuccessful()) {

                    return new ValidatePromoCodeResponse(0, response.body());

                } else {
                    return new ValidatePromoCodeResponse(response.code());
                }
            } else {
                // Fallback codes come from DefaultStatusType through getId().
                return new ValidatePromoCodeResponse(DefaultStatusType.UNKNOWN_ERROR.getId());
            }

        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.validatePromoCode #944 Error while validatePromoCode from server", e);

            return new ValidatePromoCodeResponse(DefaultStatusType.NETWORK_ISSUE.getId());
        }

    }

    /**
     * Passes the File to the factory, which builds the upload request; this method never opens the
     * file itself. Any IOException from run() is reported as NETWORK_ERROR, whatever its source.
     */
    @Override
    public PassengerAddAvatarResponse addPassengerAvatar(File file) {

        PassengerAddAvatarHttpRequest request = requestMakerFactory.createPassengerAddAvatarRequest(file);

        try {
            Response<PassengerAddAvatarResponse> response = request.run();

            if (response != null) {
                if(response.isSuccessful()) {
                    return new PassengerAddAvatarResponse(0);
                } else {
                    return new PassengerAddAvatarResponse(response.code());
                }
            } else {
                return new PassengerAddAvatarResponse(PassengerAddAvatarStatusType.UNKNOWN_ERROR.getCode());
            }
        } catch (IOException e) {
            Logger.getInstance().e(TAG, "WebDataProvider.passengerAddAvatar #290 Error while trying to add passenger avatar : " + e.getCause(), e);
            return new PassengerAddAvatarResponse(PassengerAddAvatarStatusType.NETWORK_ERROR.getCode());
        }

    }

    /**
     * Fetches past trips as List<TripResponse> and stores the list in trips after building the
     * wrapper with status 0. No failure branch assigns that field.
     */
    @Override
    public GetTripHistoryResponse getTripHistory() {

        GetTripHistoryHttpRequest getTripHistoryHttpRequest = requestMakerFactory.createGetTripHistoryRequest();

        try {

            Response<List<TripResponse>> response = getTripHistoryHttpRequest.run();

            if (response != null) {

                if(response.isSuccessful()) {

                    GetTripHistoryResponse getTripHistoryResponse = new GetTripHistoryResponse(0);
                    getTripHistoryResponse.trips = response.body();
                    return getTripHistoryResponse;
                }
                else {
                    return new GetTripHistoryResponse(response.code());
                }
            } else {
                return new GetTripHistoryResponse(GetTripHistoryStatusType.UNKNOWN_ERROR.getCode());
            }

        } catch (IOException e) {
            Logger.getInstance().e(TAG, "WebDataProvider.getTripHistory #447 Error while trying to get trip history response: " + e.getCause(), e);
            return new GetTripHistoryResponse(GetTripHistoryStatusType.NETWORK_ERROR.getCode());
        }

    }


    /**
     * Fetches the routes of one network as a list stored in routes, using the same
     * build-then-assign pattern as getLogicalStops.
     */
    @Override
    public GetRoutesResponse getRoutes(String network) {

        GetRoutesHttpRequest request = requestMakerFactory.createGetRoutesRequest(network);

        try {

            Response<List<RouteResponse>> response = request.run();

            if (response != null) {
                if (response.isSuccessful()) {

                    GetRoutesResponse getRoutesResponse = new GetRoutesResponse(0);
                    getRoutesResponse.routes = response.body();
                    return getRoutesResponse;

                } else {

                    return new GetRoutesResponse(response.code());
                }
            }  else {
                return new GetRoutesResponse(GetRoutesStatusType.UNKNOWN_ERROR.getCode());
            }

        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.getRoutes #533 Error while getRoutes from server", e);

            return new GetRoutesResponse(GetRoutesStatusType.NETWORK_ERROR.getCode());
        }

    }


    /**
     * Lists vehicle trips from the departure stop to the arrival stop, leaving at departureTime.
     */
    @Override
    public GetVehicleTripsPlanResponse getVehicleTripsPlan(String departureId, String arrivalId, String departureTime) {
        // The three strings reach the factory unchanged. departureTime is not parsed here, so its
        // format is whatever the request expects.
        GetVehicleTripsPlanHttpRequest request = requestMakerFactory.createGetVehicleTripsPlanRequest(departureId, arrivalId, departureTime);

        try {

            Response<List<VehicleTripPlanResponse>> response = request.run();

            if (response != null) {
                if(response.isSuccessful()) {

                    GetVehicleTripsPlanResponse getVehicleTripsPlanResponse = new GetVehicleTripsPlanResponse(0);
                    // The list of plans is attached after construction. An empty list with status
                    // 0 means the reply held no plans.
                    getVehicleTripsPlanResponse.vehicleTripPlans = response.body();
                    return getVehicleTripsPlanResponse;
                }
                else {
                    return new GetVehicleTripsPlanResponse(response.code());
                }

            }
            else {
                return new GetVehicleTripsPlanResponse(GetVehicleTripsPlanStatusType.UNKNOWN_ERROR.getCode());
            }

        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.getVehicleTripsPlanResponse #656 Error while getVehicleTripsPlanResponse from server", e);

            return new GetVehicleTripsPlanResponse(GetVehicleTripsPlanStatusType.NETWORK_ERROR.getCode());
        }

    }

    /**
     * Books a seat on one vehicle trip between two stop points. The ids are forwarded as Strings
     * without parsing or validation.
     */
    @Override
    public BookingResponse createBooking(String passengerId, String vehicleTripId, String pickupId, String dropOffId) {

        BookTripHttpRequest request = requestMakerFactory.createBookTripRequest(passengerId, vehicleTripId, pickupId, dropOffId);

        try {

            // A single BookingResponse comes back. It has the same type as the wrapper, so it is
            // passed into the two-argument constructor with status 0.
            Response<BookingResponse> response = request.run();

            if (response != null) {
                if(response.isSuccessful()) {

                    BookingResponse bookingResponse = new BookingResponse(0, response.body());

                    return bookingResponse;
                }
                else {
                    // A non-2xx reply, for example 409, returns that code with no booking object
                    // attached, so callers must check for status 0 before reading any booking
                    // data.
                    return new BookingResponse(response.code());
                }

            }
            else {
                return new BookingResponse(BookTripStatusType.UNKNOWN_ERROR.getCode());
            }

        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.bookTrip #675 Error while bookTrip from server", e);

            return new BookingResponse(BookTripStatusType.NETWORK_ERROR.getCode());
        }

    }

    /**
     * Sends the scanned text with the position, its accuracy and the booking id, all forwarded
     * unchanged. The doubles are not range-checked here, so a latitude of 200.0 reaches the
     * request as it is. Only a status comes back.
     */
    @Override
    public SendQRCodeDataResponse sendQrCodeData(String qrCode,
                                                 double latitude,
                                                 double longitude,
                                                 double accuracy,
                                                 String bookingId) {

        SendQRCodeDataHttpRequest request = requestMakerFactory.createSendQRCodeDataRequest(qrCode,
                                                                               latitude,
                                                                               longitude,
                                                                               accuracy,
                                                                               bookingId);
        try {
            Response<SendQRCodeDataResponse> response = request.run();

            if (response != null) {
                if(response.isSuccessful()) {
                    return new SendQRCodeDataResponse(0);
                } else {
                    return new SendQRCodeDataResponse(response.code());
                }
            } else {
                return new SendQRCodeDataResponse(SendQRCodeDataStatusType.UNKNOWN_ERROR.getCode());
            }
        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.sendQRCodeData #693 Error while sendQRCodeData from server", e);

            return new SendQRCodeDataResponse(SendQRCodeDataStatusType.NETWORK_ERROR.getCode());
        }

    }

    /**
     * Forwards the driver id and the caller's RatingRequestBody to the factory unchanged; this
     * method does not read the body. Success yields status 0 without the server's reply.
     */
    @Override
    public SaveDriverRatingResponse saveDriverRating(String driverId, RatingRequestBody ratingRequestBody) {

        SaveRatedDriverHttpRequest request = requestMakerFactory.createSaveRatedDriverRequest(driverId, ratingRequestBody);

        try {
            Response<SaveDriverRatingResponse> response = request.run();

            if (response != null) {
                if(response.isSuccessful()) {
                    return new SaveDriverRatingResponse(0);
                }
                else {
                    return new SaveDriverRatingResponse(response.code());
                }

            } else {
                return new SaveDriverRatingResponse(SaveDriverRatingStatusType.UNKNOWN_ERROR.getCode());
            }
        }  catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.saveDriverRating #712 Error while saveDriverRating from server", e);

            return new SaveDriverRatingResponse(SaveDriverRatingStatusType.NETWORK_ERROR.getCode());
        }

    }

    /**
     * Sends the chosen offer and quantity. The server's reply is wrapped with status 0.
     */
    @Override
    public ChooseOfferResponse chooseOffer(int offerId, int quantity) {

        ChooseOfferHttpRequest request = requestMakerFactory.createChooseOfferRequest(offerId, quantity);

        try {

            // offerId and quantity went to the factory unchanged. A quantity of 0 or below is not
            // rejected here, so any check on it is left to the server.
            Response<ChooseOfferResponse> response = request.run();

            if (response != null) {

                if (response.isSuccessful()) {

                    return new ChooseOfferResponse(0, response.body());

                } else {
                    return new ChooseOfferResponse(response.code());
                }
            } else {
                return new ChooseOfferResponse(ChooseOfferStatusType.UNKNOW_ERROR.getCode());
            }

        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.chooseOffer #790 Error while chooseOffer from server", e);

            return new ChooseOfferResponse(ChooseOfferStatusType.NETWORK_ISSUE.getCode());
        }

    }

    /**
     * Sends one order number and wraps the parsed CardRegistrationResponse with status 0. Fallback
     * codes use UNKNOW_ERROR and NETWORK_ISSUE from CardRegistrationStatusType.
     */
    @Override
    public CardRegistrationResponse registerCard(int orderNumber) {

        CardRegistrationHttpRequest request = requestMakerFactory.createCardRegistrationRequest(orderNumber);

        try {

            Response<CardRegistrationResponse> response = request.run();

            if (response != null) {
                if (response.isSuccessful()) {

                    // The wrapper keeps the parsed reply whole; this method reads none of its
                    // fields.
                    return new CardRegistrationResponse(0, response.body());

                } else {
                    return new CardRegistrationResponse(response.code());

                }

            }  else {
                return new CardRegistrationResponse(CardRegistrationStatusType.UNKNOW_ERROR.getCode());
            }

        } catch (IOException e) {

            Logger.getInstance().e(TAG, "WebDataProvider.cardRegistrationResponse #828 Error while cardRegistrationResponse from server", e);

            return new CardRegistrationResponse(CardRegistrationStatusType.NETWORK_ISSUE.getCode());
        }
    }

}
