/*
 * Implements UserRepository by combining server calls made through DataProvider, a single stored
 * passenger record read by UserDataReader and written by UserDataWriter, and translators that turn
 * response or database objects into domain objects. Each server-backed method follows one pattern:
 * it reads the response statusCode, maps zero to the success (or OK) value and translates the
 * payload, and otherwise maps the code through the status type's fromCode and returns an empty,
 * default or absent payload. Other methods answer only from local state: the stored passenger, the
 * stored endpoint and the phone's unique id. The stored passenger is shared between methods:
 * savePassenger and updatePassengerInfo write it, and getPassengerDetails, getUserSubscription,
 * getUserPromoCodes and getRegistrationState read it. The authentication token lives in
 * AuthenticationController and is cleared by logout and by a successful credential deletion.
 */
package fr.ixsator.fleetme.data.repository;

import fr.ixsator.fleetme.data.controller.AuthenticationController;
import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.data.database.PassengerDatabaseObject;
import fr.ixsator.fleetme.data.database.accessor.FirebaseEndpointDataReader;
import fr.ixsator.fleetme.data.database.accessor.FirebaseEndpointDataWriter;
import fr.ixsator.fleetme.data.database.accessor.TimeReferenceDataWriter;
import fr.ixsator.fleetme.data.database.accessor.UserDataReader;
import fr.ixsator.fleetme.data.database.accessor.UserDataWriter;
import fr.ixsator.fleetme.data.database.model.FirebaseEndpointDatabaseObject;
import fr.ixsator.fleetme.data.http.DataProvider;
import fr.ixsator.fleetme.data.http.request.body.RatingRequestBody;
import fr.ixsator.fleetme.data.http.response.AvailableTimeResponse;
import fr.ixsator.fleetme.data.http.response.BookingResponse;
import fr.ixsator.fleetme.data.http.response.GetBookingsResponse;
import fr.ixsator.fleetme.data.http.response.GetDeviceCredentialResponse;
import fr.ixsator.fleetme.data.http.response.GetDriverResponse;
import fr.ixsator.fleetme.data.http.response.GetPassengerResponse;
import fr.ixsator.fleetme.data.http.response.GetStopNextPassingTimeResponse;
import fr.ixsator.fleetme.data.http.response.GetTripHistoryResponse;
import fr.ixsator.fleetme.data.http.response.GetVehicleTripsPlanResponse;
import fr.ixsator.fleetme.data.http.response.GetVehicleTripsResponse;
import fr.ixsator.fleetme.data.http.response.GetVehicleTripsRouteResponse;
import fr.ixsator.fleetme.data.http.response.NetworkInfoResponse;
import fr.ixsator.fleetme.data.http.response.PromoCodeResponse;
import fr.ixsator.fleetme.data.http.response.SearchStopResponse;
import fr.ixsator.fleetme.data.infrastructure.PhoneDataProvider;
import fr.ixsator.fleetme.data.log.Logger;
import fr.ixsator.fleetme.data.translator.BookingTranslator;
import fr.ixsator.fleetme.data.translator.CreditsHistoryTranslator;
import fr.ixsator.fleetme.data.translator.DeviceCredentialTranslator;
import fr.ixsator.fleetme.data.translator.DriverTranslator;
import fr.ixsator.fleetme.data.translator.NetworkInfoTranslator;
import fr.ixsator.fleetme.data.translator.PassengerTranslator;
import fr.ixsator.fleetme.data.translator.RatingTranslator;
import fr.ixsator.fleetme.data.translator.RouteTranslator;
import fr.ixsator.fleetme.data.translator.SearchStopResultsTranslator;
import fr.ixsator.fleetme.data.translator.StopNextPassingTimeTranslator;
import fr.ixsator.fleetme.data.translator.TripTranslator;
import fr.ixsator.fleetme.data.translator.UserTranslator;
import fr.ixsator.fleetme.data.translator.VehicleTripsPlanTranslator;
import fr.ixsator.fleetme.data.translator.VehicleTripsRouteTranslator;
import fr.ixsator.fleetme.data.translator.VehicleTripsTranslator;
import fr.ixsator.fleetme.domain.BookedPassenger;
import fr.ixsator.fleetme.domain.Booking;
import fr.ixsator.fleetme.domain.Driver;
import fr.ixsator.fleetme.domain.GetVehicleTrips;
import fr.ixsator.fleetme.domain.NetworkInfo;
import fr.ixsator.fleetme.domain.Passenger;
import fr.ixsator.fleetme.domain.Rating;
import fr.ixsator.fleetme.domain.StopNextDriverPassingTime;
import fr.ixsator.fleetme.domain.Trip;
import fr.ixsator.fleetme.domain.VehicleTrip;
import fr.ixsator.fleetme.domain.VehicleTripPlan;
import fr.ixsator.fleetme.domain.VehicleTripRoute;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.AuthenticationStatus;
import fr.ixsator.fleetme.domain.service.BookTripStatus;
import fr.ixsator.fleetme.domain.service.BookTripStatusType;
import fr.ixsator.fleetme.domain.service.ChangePasswordStatus;
import fr.ixsator.fleetme.domain.service.ChangePasswordStatusType;
import fr.ixsator.fleetme.domain.service.DeleteAccounStatusType;
import fr.ixsator.fleetme.domain.service.DeleteAccountStatus;
import fr.ixsator.fleetme.domain.service.DeleteDeviceCredentialStatus;
import fr.ixsator.fleetme.domain.service.DeleteDeviceCredentialStatusType;
import fr.ixsator.fleetme.domain.service.GetAvailableTimeStatus;
import fr.ixsator.fleetme.domain.service.GetAvailableTimeStatusType;
import fr.ixsator.fleetme.domain.service.GetBookingsStatus;
import fr.ixsator.fleetme.domain.service.GetBookingsStatusType;
import fr.ixsator.fleetme.domain.service.GetCredentialsStatus;
import fr.ixsator.fleetme.domain.service.GetCredentialsStatusType;
import fr.ixsator.fleetme.domain.service.GetDriverPublicProfileStatus;
import fr.ixsator.fleetme.domain.service.GetDriverPublicProfileStatusType;
import fr.ixsator.fleetme.domain.service.GetPhoneImeiNumberStatus;
import fr.ixsator.fleetme.domain.service.GetPhoneImeiNumberStatusType;
import fr.ixsator.fleetme.domain.service.GetStopNextPassingTimeStatus;
import fr.ixsator.fleetme.domain.service.GetStopNextPassingTimeStatusType;
import fr.ixsator.fleetme.domain.service.GetTripHistoryStatus;
import fr.ixsator.fleetme.domain.service.GetTripHistoryStatusType;
import fr.ixsator.fleetme.domain.service.GetUserPromoCodesStatus;
import fr.ixsator.fleetme.domain.service.GetUserPromoCodesStatusType;
import fr.ixsator.fleetme.domain.service.GetUserSubscriptionStatus;
import fr.ixsator.fleetme.domain.service.GetUserSubscriptionStatusType;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsPlanStatus;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsPlanStatusType;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsRouteStatus;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsRouteStatusType;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsStatus;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsStatusType;
import fr.ixsator.fleetme.domain.service.NetworkInfoStatus;
import fr.ixsator.fleetme.domain.service.NetworkInfoStatusType;
import fr.ixsator.fleetme.domain.service.PassengerAddAvatarStatus;
import fr.ixsator.fleetme.domain.service.PassengerAddAvatarStatusType;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatus;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatusType;
import fr.ixsator.fleetme.domain.service.RegistrationStateStatus;
import fr.ixsator.fleetme.domain.service.RegistrationStateStatusType;
import fr.ixsator.fleetme.domain.service.RegistrationStatus;
import fr.ixsator.fleetme.domain.service.RegistrationStatusType;
import fr.ixsator.fleetme.domain.service.ResetPasswordStatus;
import fr.ixsator.fleetme.domain.service.ResetPasswordStatusType;
import fr.ixsator.fleetme.domain.service.RetrieveEndpointStatus;
import fr.ixsator.fleetme.domain.service.RetrieveEndpointStatusType;
import fr.ixsator.fleetme.domain.service.SaveDriverRatingStatus;
import fr.ixsator.fleetme.domain.service.SaveDriverRatingStatusType;
import fr.ixsator.fleetme.domain.service.SearchStopResultsStatus;
import fr.ixsator.fleetme.domain.service.SearchStopResultsStatusType;
import fr.ixsator.fleetme.domain.service.SendCancelPassengerStatus;
import fr.ixsator.fleetme.domain.service.SendCancelPassengerStatusType;
import fr.ixsator.fleetme.domain.service.SendCodeToPhoneNumberStatus;
import fr.ixsator.fleetme.domain.service.SendCodeToPhoneNumberStatusType;
import fr.ixsator.fleetme.domain.service.SendNoDriverNotificationStatus;
import fr.ixsator.fleetme.domain.service.SendNoDriverNotificationStatusType;
import fr.ixsator.fleetme.domain.service.SendQRCodeDataStatus;
import fr.ixsator.fleetme.domain.service.SendQRCodeDataStatusType;
import fr.ixsator.fleetme.domain.service.SendValidationCodeStatus;
import fr.ixsator.fleetme.domain.service.SendValidationCodeStatusType;
import fr.ixsator.fleetme.domain.service.UpdatePassengerInfoStatus;
import fr.ixsator.fleetme.domain.service.UpdatePassengerInfoStatusType;
import fr.ixsator.fleetme.domain.service.ValidatePromoCodeStatus;
import fr.ixsator.fleetme.domain.service.ValidatePromoCodeStatusType;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Every field is a final reference set once by the constructor, so anything that changes between
 * calls lives in the injected readers, writers, providers and controller rather than in this
 * object.
 */
public class UserDataRepository implements UserRepository {

    /**
     * Tag passed to Logger.getInstance().i by the methods that log on entry: getPassengerDetails,
     * authenticate, savePassenger, register, getNetworkInfo, validatePromoCode and
     * addPassengerAvatar.
     */
    public static final String logTag = "FLEETME " + UserDataRepository.class.getSimpleName();
    /**
     * Used for every server call in this class; each response exposes an int statusCode, and the
     * methods here treat 0 as success and any other value as a code for the matching fromCode.
     */
    public final DataProvider dataProvider;
    /**
     * getUser can return null here, and every method that uses its result checks for null first,
     * choosing a fallback such as a server fetch, NOT_SUBSCRIBE, UNKNOWN_ERROR or NONE.
     */
    public final UserDataReader userDataReader;
    /**
     * storeUser is called by savePassenger and by a successful updatePassengerInfo; deleteAll is
     * called only by logout.
     */
    public final UserDataWriter userDataWriter;
    /**
     * authenticate delegates to this controller entirely, and deleteToken on it is called by both
     * logout and a successful deleteDeviceCredential.
     */
    public final AuthenticationController authenticationController;
    public final UserTranslator userTranslator;
    public final SearchStopResultsTranslator searchStopResultsTranslator;
    public final CreditsHistoryTranslator creditsHistoryTranslator;
    public final BookingTranslator bookingTranslator;
    public final RouteTranslator routeTranslator;
    public final TripTranslator tripTranslator;
    public final StopNextPassingTimeTranslator stopNextPassingTimeTranslator;
    public final VehicleTripsTranslator vehicleTripsTranslator;
    public final VehicleTripsRouteTranslator vehicleTripsRouteTranslator;
    public final VehicleTripsPlanTranslator vehicleTripsPlanTranslator;
    public final PassengerTranslator passengerTranslator;
    public final DriverTranslator driverTranslator;
    public final RatingTranslator ratingTranslator;
    public final NetworkInfoTranslator networkInfoTranslator;
    /**
     * Supplies the unique id that getPhoneImeiNumber checks and returns.
     */
    public final PhoneDataProvider phoneDataProvider;
    public final StrategyFactory strategyFactory;
    public final DeviceCredentialTranslator deviceCredentialTranslator;
    /**
     * Read by retrieveEndpoint, which reports NO_CONTENT when this reader returns null.
     */
    public final FirebaseEndpointDataReader firebaseEndpointDataReader;
    public final FirebaseEndpointDataWriter firebaseEndpointDataWriter;
    public final TimeReferenceDataWriter timeReferenceDataWriter;
    /**
     * Parses the date strings of promo code and available-time responses and supplies today's date
     * for the promo code validity check.
     */
    public final DateTimeManager dateTimeManager;

    /**
     * Only stores the given dependencies and checks none of them, so a null argument shows up as a
     * NullPointerException in the first method that uses that dependency.
     */
    public UserDataRepository(UserDataReader userDataReader,
                              UserDataWriter userDataWriter,
                              AuthenticationController authenticationController,
                              UserTranslator userTranslator,
                              DataProvider dataProvider,
                              DateTimeManager dateTimeManager,
                              TimeReferenceDataWriter timeReferenceDataWriter,
                              SearchStopResultsTranslator searchStopResultsTranslator,
                              CreditsHistoryTranslator creditsHistoryTranslator,
                              BookingTranslator bookingTranslator,
                              TripTranslator tripTranslator,
                              RouteTranslator routeTranslator,
                              StopNextPassingTimeTranslator stopNextPassingTimeTranslator,
                              VehicleTripsTranslator vehicleTripsTranslator,
                              VehicleTripsRouteTranslator vehicleTripsRouteTranslator,
                              VehicleTripsPlanTranslator vehicleTripsPlanTranslator,
                              PassengerTranslator passengerTranslator,
                              DriverTranslator driverTranslator,
                              RatingTranslator ratingTranslator,
                              NetworkInfoTranslator networkInfoTranslator,
                              PhoneDataProvider phoneDataProvider,
                              StrategyFactory strategyFactory,
                              DeviceCredentialTranslator deviceCredentialTranslator,
                              FirebaseEndpointDataReader firebaseEndpointDataReader,
                              FirebaseEndpointDataWriter firebaseEndpointDataWriter) {
        this.userDataReader = userDataReader;
        this.userDataWriter = userDataWriter;
        this.userTranslator = userTranslator;
        this.dataProvider = dataProvider;
        this.dateTimeManager = dateTimeManager;
        this.timeReferenceDataWriter = timeReferenceDataWriter;
        this.authenticationController = authenticationController;
        this.creditsHistoryTranslator = creditsHistoryTranslator;
        this.searchStopResultsTranslator = searchStopResultsTranslator;
        this.bookingTranslator = bookingTranslator;
        this.tripTranslator = tripTranslator;
        this.routeTranslator = routeTranslator;
        this.stopNextPassingTimeTranslator = stopNextPassingTimeTranslator;
        this.vehicleTripsTranslator = vehicleTripsTranslator;
        this.vehicleTripsRouteTranslator = vehicleTripsRouteTranslator;
        this.vehicleTripsPlanTranslator = vehicleTripsPlanTranslator;
        this.passengerTranslator = passengerTranslator;
        this.driverTranslator = driverTranslator;
        this.ratingTranslator = ratingTranslator;
        this.networkInfoTranslator = networkInfoTranslator;
        this.phoneDataProvider = phoneDataProvider;
        this.strategyFactory = strategyFactory;
        this.deviceCredentialTranslator = deviceCredentialTranslator;
        this.firebaseEndpointDataReader = firebaseEndpointDataReader;
        this.firebaseEndpointDataWriter = firebaseEndpointDataWriter;
    }

    /**
     * With fetch false and a stored user, the answer comes from the local record and no server
     * call is made. If nothing is stored or fetch is true, the server answer is used; on a
     * non-zero code the passenger is Passenger.EMPTY with the mapped status. A fetched passenger
     * is not written locally here; savePassenger is the method in this class that stores one.
     */
    @Override
    public PassengerDetailsStatus getPassengerDetails(boolean fetch) {
        Logger.getInstance().i(logTag, "UserDataRepository.getPassenger #250 ");
        final Passenger passenger;
        PassengerDetailsStatusType status;
        final PassengerDatabaseObject user = userDataReader.getUser();
        // Fetch from the server when nothing is stored locally or a refresh is requested
        if (user == null || fetch) {
            GetPassengerResponse response = dataProvider.getPassenger();
            int statusResponse = response.statusCode;
            if (statusResponse == 0) {
                status = PassengerDetailsStatusType.SUCCESS;
                // Two translator entry points are in use: translatePassenger for a
                // GetPassengerResponse and toPassenger for a stored PassengerDatabaseObject.
                passenger = userTranslator.translatePassenger(response);
            } else {
                status = PassengerDetailsStatusType.fromCode(statusResponse);
                passenger = Passenger.EMPTY;
            }
        } else {
            status = PassengerDetailsStatusType.SUCCESS;
            passenger = userTranslator.toPassenger(user);
        }

        return new PassengerDetailsStatus(status, passenger);
    }

    /**
     * The provider's result is not inspected and nothing is returned, so a failed position send is
     * not reported to the caller of this method.
     */
    @Override
    public void updateLocation(double latitude, double longitude, String timestamp) {
        dataProvider.sendPosition(latitude, longitude, timestamp);
    }

    /**
     * On error the status is built without a list; on success it carries the translated
     * nextPassingTimes of the response.
     */
    @Override
    public GetStopNextPassingTimeStatus getStopNextPassingTime(String stopId) {
        GetStopNextPassingTimeResponse response = dataProvider.getStopNextPassingTime(stopId);
        final int statusCode = response.statusCode;
        GetStopNextPassingTimeStatus status;
        if (statusCode != 0) {
            GetStopNextPassingTimeStatusType statusType = GetStopNextPassingTimeStatusType.fromCode(statusCode);
            status = new GetStopNextPassingTimeStatus(statusType);
        } else {
            GetStopNextPassingTimeStatusType statusType = GetStopNextPassingTimeStatusType.SUCCESS;
            List<StopNextDriverPassingTime> passingTimes = stopNextPassingTimeTranslator.translateStopNextPassingTimes(response.nextPassingTimes) ;
            status = new GetStopNextPassingTimeStatus(statusType, passingTimes);
        }
        return status;
    }

    /**
     * Text search overload: query and maxStops go to the server, while routeIds are given only to
     * the translator together with the hits. The hits are translated even when the status code is
     * non-zero, so the result list then holds whatever the error response's getHits returns.
     */
    @Override
    public SearchStopResultsStatus searchStopResults(String networkId, String query, Set<String> routeIds, int maxStops) {
        SearchStopResponse response = dataProvider.searchStop(networkId, query, maxStops);
        final int statusCode = response.statusCode;
        final SearchStopResultsStatusType statusType = statusCode != 0 ? SearchStopResultsStatusType.fromCode(statusCode) : SearchStopResultsStatusType.SUCCESS;
        return new SearchStopResultsStatus(statusType, searchStopResultsTranslator.translateSearchResults(response.getHits(), routeIds));
    }

    /**
     * Location overload, told apart from the text search only by parameter order (int before Set);
     * a call with String, Set, int arguments selects the text search instead. The location string
     * is passed to searchStopAround unchanged.
     */
    @Override
    public SearchStopResultsStatus searchStopResults(String networkId, String location, int maxStops, Set<String> routeIds) {
        SearchStopResponse response  = dataProvider.searchStopAround(networkId, location, maxStops);
        final int statusCode = response.statusCode;
        final SearchStopResultsStatusType statusType = statusCode != 0 ? SearchStopResultsStatusType.fromCode(statusCode) : SearchStopResultsStatusType.SUCCESS;
        return new SearchStopResultsStatus(statusType, searchStopResultsTranslator.translateSearchResults(response.getHits(), routeIds));
    }

    /**
     * Returns only a status; nothing is read from or written to the local record as a result of
     * the call.
     */
    @Override
    public ChangePasswordStatus changePassword(String oldPassword, String newPassword) {

        userDataReader.getUser();
        int statusCode = dataProvider.changePassword(oldPassword, newPassword).statusCode;
        // Zero is mapped to OK here, as the other calls map it to their success value.
        ChangePasswordStatusType statusType = (statusCode == 0) ? ChangePasswordStatusType.OK : ChangePasswordStatusType.fromCode(statusCode);
        return new ChangePasswordStatus(statusType);
    }

    /**
     * Needs only the email and language; a zero code gives SUCCESS and any other code is mapped by
     * fromCode, with no payload either way.
     */
    @Override
    public ResetPasswordStatus resetPassword(String email, String language) {
        int statusCode = dataProvider.resetPassword(email, language).statusCode;
        if (statusCode != 0)
            return new ResetPasswordStatus(ResetPasswordStatusType.fromCode(statusCode));
        else
            return new ResetPasswordStatus(ResetPasswordStatusType.SUCCESS);
    }

    /**
     * Server call first; local state is changed only when that call reports success.
     */
    @Override
    public DeleteDeviceCredentialStatus deleteDeviceCredential(String credentialId) {
        DeleteDeviceCredentialStatus status;
        final int statusCode = dataProvider.deleteDeviceCredential(credentialId).statusCode;
        if (statusCode != 0) {
            // An error occurred
            DeleteDeviceCredentialStatusType statusType = DeleteDeviceCredentialStatusType.fromCode(statusCode);
            status = new DeleteDeviceCredentialStatus(statusType);
        } else {
            // A successful deletion also clears the token held by authenticationController,
            // whichever credential id was passed; a failed call leaves the token in place.
            authenticationController.deleteToken();
            DeleteDeviceCredentialStatusType statusType = DeleteDeviceCredentialStatusType.SUCCESS;
            status = new DeleteDeviceCredentialStatus(statusType);
        }
        return status;
    }

    /**
     * On success the whole response goes to driverTranslator; on error the status carries only the
     * mapped type and no Driver.
     */
    @Override
    public GetDriverPublicProfileStatus getDriverPublicProfile(String driverId) {
        GetDriverResponse response = dataProvider.getDriver(driverId);
        final int statusCode = response.statusCode;
        final GetDriverPublicProfileStatus status;
        if (statusCode != 0) {
            GetDriverPublicProfileStatusType statusType = GetDriverPublicProfileStatusType.fromCode(statusCode);
            status = new GetDriverPublicProfileStatus(statusType);
        } else {
            GetDriverPublicProfileStatusType statusType = GetDriverPublicProfileStatusType.SUCCESS;
            Driver result = driverTranslator.translate(response);
            status = new GetDriverPublicProfileStatus(statusType, result);
        }
        return status;
    }

    /**
     * Building the AuthenticationStatus is left entirely to the controller, so no status code
     * mapping happens in this class for login.
     */
    @Override
    public AuthenticationStatus authenticate(String login, String password) {
        Logger.getInstance().i(logTag, "UserDataRepository.authenticate #432 ");
        return authenticationController.authenticate(login, password);
    }

    /**
     * Converts the domain passenger to the database form before storing it; this stored record is
     * what getPassengerDetails(false), getRegistrationState and updatePassengerInfo later read.
     */
    @Override
    public void savePassenger(Passenger passenger) {
        Logger.getInstance().i(logTag, "UserDataRepository.storeUserData #456 ");
        userDataWriter.storeUser(userTranslator.toPassengerDatabaseObject(passenger));
    }

    /**
     * Purely local: no server call is made. The token is removed first, then all data held by
     * userDataWriter.
     */
    @Override
    public void logout() {
        authenticationController.deleteToken();
        userDataWriter.deleteAll();
    }

    /**
     * On success the response's trips list is translated into domain Trip objects; on error the
     * status holds only the mapped type.
     */
    @Override
    public GetTripHistoryStatus getTripHistory() {
        final GetTripHistoryResponse response = dataProvider.getTripHistory();
        GetTripHistoryStatus status;
        final int statusCode = response.statusCode;
        if (statusCode != 0) {
            GetTripHistoryStatusType statusType = GetTripHistoryStatusType.fromCode(statusCode);
            status = new GetTripHistoryStatus(statusType);
        } else {
            GetTripHistoryStatusType statusType = GetTripHistoryStatusType.SUCCESS;
            List<Trip> trips = tripTranslator.translateTrips(response.trips);
            status = new GetTripHistoryStatus(statusType, trips);
        }
        return status;
    }

    /**
     * The code entered by the user is sent as is; zero maps to SUCCESS and any other code through
     * fromCode.
     */
    @Override
    public SendValidationCodeStatus sendValidationCode(String verificationCode) {
        int statusCode = dataProvider.sendValidationCode(verificationCode).statusCode;
        SendValidationCodeStatusType statusType = (statusCode == 0) ?  SendValidationCodeStatusType.SUCCESS : SendValidationCodeStatusType.fromCode(statusCode);
        return new SendValidationCodeStatus(statusType);
    }

    /**
     * Takes no phone number, so the target number is not chosen by this method; the result is
     * status only.
     */
    @Override
    public SendCodeToPhoneNumberStatus sendCodeToPhoneNumber() {
        int statusCode = dataProvider.sendCodeToPhoneNumber().statusCode;
        SendCodeToPhoneNumberStatusType statusType = (statusCode == 0) ?  SendCodeToPhoneNumberStatusType.SUCCESS : SendCodeToPhoneNumberStatusType.fromCode(statusCode);
        return new SendCodeToPhoneNumberStatus(statusType);
    }

    /**
     * Unlike the other status classes here, GetCredentialsStatus takes the translated list first
     * and the status type second.
     */
    @Override
    public GetCredentialsStatus getCredentials() {
        GetCredentialsStatus status;
        final GetDeviceCredentialResponse response = dataProvider.getDeviceCredential();
        final int statusCode = response.statusCode;
        if (statusCode != 0) {
            GetCredentialsStatusType statusType = GetCredentialsStatusType.fromCode(statusCode);
            status = new GetCredentialsStatus(statusType);
        } else {
            GetCredentialsStatusType statusType = GetCredentialsStatusType.SUCCESS;
            status = new GetCredentialsStatus(deviceCredentialTranslator.translateAll(response.deviceCredentials), statusType);
        }
        return status;
    }

    /**
     * The passenger id is forwarded to the server unchanged; on success every booking in the
     * response is translated through translateAll.
     */
    @Override
    public GetBookingsStatus getBookings(String passengerId) {
        GetBookingsStatus status;
        GetBookingsResponse response = dataProvider.getBookings(passengerId);
        final int statusCode = response.statusCode;
        if (statusCode != 0) {
            GetBookingsStatusType statusType = GetBookingsStatusType.fromCode(statusCode);
            status = new GetBookingsStatus(statusType);
        } else {
            GetBookingsStatusType statusType = GetBookingsStatusType.SUCCESS;
            List<Booking> bookings = bookingTranslator.translateAll(response.bookings);
            status = new GetBookingsStatus(statusType, bookings);
        }
        return status;
    }

    /**
     * Null or empty ids give NO_IMEI, yet the raw value is still returned, so a caller can receive
     * a null id together with NO_IMEI and must check the type before using it.
     */
    @Override
    public GetPhoneImeiNumberStatus getPhoneImeiNumber() {
        final String imei = phoneDataProvider.getUniqueId();
        GetPhoneImeiNumberStatusType statusType = ((imei != null) && !imei.isEmpty()) ? GetPhoneImeiNumberStatusType.SUCCESS : GetPhoneImeiNumberStatusType.NO_IMEI;
        return new GetPhoneImeiNumberStatus(imei, statusType);
    }

    /**
     * Registration goes through the server only; on success the response is translated with the
     * same translatePassenger used by getPassengerDetails, and on error Passenger.EMPTY is
     * returned. The new passenger is not stored locally by this method.
     */
    @Override
    public RegistrationStatus register(String subscriptionId, String dateOfBirth, String firstname, String lastname, String phone, String email, String password, String idNetwork, String ImeiNumber, String promoCode) {
        Logger.getInstance().i(logTag, "UserDataRepository.register #318 ");
        Passenger passenger = Passenger.EMPTY;
        RegistrationStatusType statusType;
        GetPassengerResponse response = dataProvider.registerPassenger(subscriptionId, dateOfBirth, firstname, lastname, phone, email, password, idNetwork, ImeiNumber, promoCode);
        final int statusCode = response.statusCode;
        if (statusCode != 0) {
            statusType = RegistrationStatusType.fromCode(statusCode);
        } else {
            statusType = RegistrationStatusType.SUCCESS;
            passenger = userTranslator.translatePassenger(response);
        }
        return new RegistrationStatus(statusType, passenger);
    }

    /**
     * On a non-zero code the status carries NetworkInfo.DEFAULT rather than a translated object.
     */
    @Override
    public NetworkInfoStatus getNetworkInfo(String networkId) {
        Logger.getInstance().i(logTag, "UserDataRepository.getNetworkInfo #416 ");
        NetworkInfoStatusType statusType;
        NetworkInfo networkInfo = NetworkInfo.DEFAULT;
        NetworkInfoResponse response = dataProvider.getNetworkInfo(networkId);
        final int statusCode = response.statusCode;
        if (statusCode == 0) {
            statusType = NetworkInfoStatusType.SUCCESS;
            networkInfo = networkInfoTranslator.translate(response);
        } else {
            statusType = NetworkInfoStatusType.fromCode(statusCode);
        }
        return new NetworkInfoStatus(statusType,  networkInfo);
    }

    /**
     * Like changePassword, a zero code maps to OK rather than SUCCESS for this status type.
     */
    @Override
    public SendQRCodeDataStatus sendQRCodeData(String qrCode, double latitude, double longitude, double accuracy, String bookingId) {
        int statusCode = dataProvider.sendQrCodeData(qrCode, latitude, longitude, accuracy, bookingId).statusCode;
        SendQRCodeDataStatusType statusType = (statusCode == 0) ? SendQRCodeDataStatusType.OK : SendQRCodeDataStatusType.fromCode(statusCode);
        return new SendQRCodeDataStatus(statusType);
    }

    /**
     * Answers from the stored record only. A missing user, a null subscriptionId or an empty one
     * all give NOT_SUBSCRIBE; because updatePassengerInfo writes subscriptionId, an accepted
     * update with an empty id changes this answer to NOT_SUBSCRIBE.
     */
    @Override
    public GetUserSubscriptionStatus getUserSubscription() {
        GetUserSubscriptionStatusType status;
        final PassengerDatabaseObject user = userDataReader.getUser();
        if (user != null && user.subscriptionId != null && !user.subscriptionId.isEmpty())
            status = GetUserSubscriptionStatusType.SUBSCRIBE;
        else
            status = GetUserSubscriptionStatusType.NOT_SUBSCRIBE;
        return new GetUserSubscriptionStatus(status);
    }

    /**
     * Checks the stored promoCode field; updatePassengerInfo writes promoCodeId instead, so that
     * update does not change this answer.
     */
    @Override
    public GetUserPromoCodesStatus getUserPromoCodes() {
        GetUserPromoCodesStatusType status;
        PassengerDatabaseObject user = userDataReader.getUser();
        if (user != null && user.promoCode != null && !user.promoCode.isEmpty())
            status = GetUserPromoCodesStatusType.VALID;
        else
            status = GetUserPromoCodesStatusType.NOT_VALID;
        return new GetUserPromoCodesStatus(status);
    }

    /**
     * Starts as NOT_VALID with a null id, which is the result when the server list is null, empty
     * or holds no match. Every entry is checked with no early exit, so when several entries match,
     * the promoCodeId of the last matching one is returned.
     */
    @Override
    public ValidatePromoCodeStatus validatePromoCode(String network, String promoCode) {
        Logger.getInstance().i(logTag, "UserDataRepository.validatePromoCode #821 ");
        ValidatePromoCodeStatusType statusType = ValidatePromoCodeStatusType.NOT_VALID;
        String promoCodeId = null;
        PromoCodeResponse promoCodeResponse;
        List<PromoCodeResponse> promoCodeResponses = dataProvider.validatePromoCode(network, promoCode).getPromoCodeResponses();
        if (promoCodeResponses != null && !promoCodeResponses.isEmpty()) {
            Date startDate;
            Date today;
            Date endDate;
            for (Iterator<PromoCodeResponse> i = promoCodeResponses.iterator(); i.hasNext(); ){
                promoCodeResponse = i.next();
                startDate = dateTimeManager.parseDate(promoCodeResponse.startDate);
                // Today is taken again on each pass, so every entry is compared with the current
                // date at the moment it is checked.
                today = dateTimeManager.getToday();
                endDate = dateTimeManager.parseDate(promoCodeResponse.endDate);
                // A code is valid when it matches and today lies within its validity period
                if (promoCode.equalsIgnoreCase(promoCodeResponse.code) &&  startDate.before(today) && today.before(endDate)) {
                    statusType = ValidatePromoCodeStatusType.VALID;
                    promoCodeId = promoCodeResponse.promoCodeId;
                }
            }
        }
        return new ValidatePromoCodeStatus(statusType, promoCodeId);
    }

    /**
     * Requires a stored user: without one, no server call is made and UNKNOWN_ERROR is returned.
     */
    @Override
    public UpdatePassengerInfoStatus updatePassengerInfo(String dateOfBirth, String email, String firstName, String lastName, String phoneNumber, String phoneId, String subscriptionId, String promoCodeId, String miniBio) {
        PassengerDatabaseObject passengerDatabaseObject = userDataReader.getUser();
        UpdatePassengerInfoStatusType statusType;
        UpdatePassengerInfoStatus status;
        if (passengerDatabaseObject != null) {
            // An unchanged phone number is not sent again
            String newPhoneNumber = (phoneNumber != null && phoneNumber.equals(passengerDatabaseObject.phoneNumber)) ? null : phoneNumber;
            final int statusCode = dataProvider.updatePassengerInfo(dateOfBirth, email, firstName, lastName, newPhoneNumber, phoneId, subscriptionId, promoCodeId, miniBio).statusCode;
            if (statusCode != 0) {
                statusType = UpdatePassengerInfoStatusType.fromCode(statusCode);
                status = new UpdatePassengerInfoStatus(statusType);
            } else {
                // The local copy is only updated after the server accepts the change, so a failed
                // call leaves stored data as it was. miniBio is sent but not kept locally.
                passengerDatabaseObject.dateOfBirth = dateOfBirth;
                passengerDatabaseObject.email = email;
                passengerDatabaseObject.firstName = firstName;
                passengerDatabaseObject.lastName = lastName;
                // The accepted number goes into pendingPhoneNumber, while phoneNumber stays
                // unchanged. With a new number pending, getRegistrationState reports
                // PHONE_NOT_CERTIFIED; with an unchanged number this stores null, keeping
                // PHONE_CERTIFIED if phoneNumber is set.
                passengerDatabaseObject.pendingPhoneNumber = newPhoneNumber;
                passengerDatabaseObject.phoneId = phoneId;
                passengerDatabaseObject.subscriptionId = subscriptionId;
                passengerDatabaseObject.promoCodeId = promoCodeId;
                userDataWriter.storeUser(passengerDatabaseObject);
                statusType = UpdatePassengerInfoStatusType.SUCCESS;
                status = new UpdatePassengerInfoStatus(statusType);
            }
        } else {
            status = new UpdatePassengerInfoStatus(UpdatePassengerInfoStatusType.UNKNOWN_ERROR);
        }
        return status;
    }

    /**
     * Only the server call is made; unlike logout, the local token and stored passenger are left
     * untouched here, whatever the result.
     */
    @Override
    public DeleteAccountStatus deleteAccount() {
        DeleteAccountStatus status;
        final int statusCode = dataProvider.deleteAccount().statusCode;
        if (statusCode != 0) {
            DeleteAccounStatusType statusType = DeleteAccounStatusType.fromCode(statusCode);
            status = new DeleteAccountStatus(statusType);
        } else {
            DeleteAccounStatusType statusType = DeleteAccounStatusType.SUCCESS;
            status = new DeleteAccountStatus(statusType);
        }
        return status;
    }

    /**
     * Derives availability from the server timer and two dates. Example: timer 90 gives valid =
     * 90000 ms and TIME_AVAILABLE; timer -30 becomes 30000 through Math.abs and is also
     * TIME_AVAILABLE. A null or zero timer falls back to comparing lastValidationDate with
     * dateGenerated. A non-numeric timer or transfertTime makes Long.valueOf throw
     * NumberFormatException.
     */
    @Override
    public GetAvailableTimeStatus getAvailableTime() {
        AvailableTimeResponse response = this.dataProvider.getAvailableTime();
        final String validTime = response.timer;
        final String extraTime = response.transfertTime;
        final String lastValidationDate = response.lastValidationDate;
        final String serverResponseDate = response.dateGenerated;
        long valid;
        if (validTime == null)
            valid = 0;
        else
            valid = TimeUnit.SECONDS.toMillis(Long.valueOf(validTime));
        valid = Math.abs(valid);
        long extra;
        if (extraTime == null)
            extra = 0;
        else
            extra = Long.valueOf(extraTime);

        GetAvailableTimeStatusType statusTimeAvailability;
        if (valid > 0)
            statusTimeAvailability = GetAvailableTimeStatusType.TIME_AVAILABLE;
        else if (lastValidationDate != null && serverResponseDate != null){
            // Only the first 18 characters of each date string are passed to parseDate, so both
            // strings must be at least 18 characters long or substring throws
            // StringIndexOutOfBoundsException.
            Date lastValidDate = dateTimeManager.parseDate(lastValidationDate.substring(0,18));
            Date lastResponseDate = dateTimeManager.parseDate(serverResponseDate.substring(0, 18));
            // Strict comparison: equal dates give TIME_UNAVAILABLE, and only a last validation
            // before the server's generation date makes time available.
            statusTimeAvailability = (lastValidDate.before(lastResponseDate)) ? GetAvailableTimeStatusType.TIME_AVAILABLE : GetAvailableTimeStatusType.TIME_UNAVAILABLE;
        } else
            statusTimeAvailability = GetAvailableTimeStatusType.TIME_UNAVAILABLE;
        // valid is returned in milliseconds and never negative, while both dates are returned as
        // the full raw strings, not the truncated ones.
        return new GetAvailableTimeStatus(statusTimeAvailability, valid, extra, lastValidationDate, serverResponseDate);
    }

    /**
     * The booking id is the only input; the status type is the only output.
     */
    @Override
    public SendNoDriverNotificationStatus sendNoDriverNotification(String bookingId) {
        int statusCode = dataProvider.sendNoDriverNotification(bookingId).statusCode;
        SendNoDriverNotificationStatusType statusType = (statusCode == 0) ? SendNoDriverNotificationStatusType.SUCCESS : SendNoDriverNotificationStatusType.fromCode(statusCode);
        return new SendNoDriverNotificationStatus(statusType);
    }

    /**
     * On a non-zero code the status carries Booking.EMPTY, so callers check the type rather than
     * the booking for failure.
     */
    @Override
    public BookTripStatus bookTrip(String passengerId, String vehicleTripId, String pickupId, String dropOffId) {
        BookTripStatus status;
        BookingResponse response = dataProvider.createBooking(passengerId, vehicleTripId, pickupId, dropOffId);
        Booking booking = Booking.EMPTY;
        BookTripStatusType statusType;
        final int statusCode = response.statusCode;
        if (statusCode == 0) {
            statusType = BookTripStatusType.SUCCESS;
            booking = bookingTranslator.translate(response);
        } else {
            statusType = BookTripStatusType.fromCode(statusCode);
        }
        status = new BookTripStatus(statusType, booking);
        return status;
    }

    /**
     * Both lists come from one response: time slots through vehicleTripsTranslator and booked
     * passengers through passengerTranslator, combined into one GetVehicleTrips; on error
     * GetVehicleTrips.EMPTY is returned.
     */
    @Override
    public GetVehicleTripsStatus getVehicleTrips(String vehicleTripId) {
        GetVehicleTripsResponse response = dataProvider.getVehicleTrips(vehicleTripId);
        final int statusCode = response.statusCode;
        GetVehicleTrips getVehicleTrips = GetVehicleTrips.EMPTY;
        GetVehicleTripsStatusType statusType;
        if (statusCode != 0) {
            statusType = GetVehicleTripsStatusType.fromCode(statusCode);
        } else {
            statusType = GetVehicleTripsStatusType.SUCCESS;
            List<VehicleTrip> vehicleTrips = vehicleTripsTranslator.translateList(response.vehicleTripTimeSlots);
            List<BookedPassenger> bookedPassengers = passengerTranslator.translateBookedPassengers(response.bookedPassengers);
            getVehicleTrips = new GetVehicleTrips(vehicleTrips, bookedPassengers);
        }
        return new GetVehicleTripsStatus(statusType, getVehicleTrips);
    }

    /**
     * Only the nested vehicleTripRoute of the response is translated; on error
     * VehicleTripRoute.EMPTY is returned.
     */
    @Override
    public GetVehicleTripsRouteStatus getVehicleTripsRoute(String tripId) {
        GetVehicleTripsRouteStatusType statusType;
        VehicleTripRoute vehicleTripRoute = VehicleTripRoute.EMPTY;
        GetVehicleTripsRouteResponse vehicleTripsRouteResponse = dataProvider.getVehicleTripsRoute(tripId);
        final int statusCode = vehicleTripsRouteResponse.statusCode;
        if (statusCode == 0) {
            statusType = GetVehicleTripsRouteStatusType.SUCCESS;
            vehicleTripRoute = vehicleTripsRouteTranslator.translate(vehicleTripsRouteResponse.vehicleTripRoute);
        } else {
            statusType = GetVehicleTripsRouteStatusType.fromCode(statusCode);
        }
        return new GetVehicleTripsRouteStatus(statusType, vehicleTripRoute);
    }

    /**
     * On a non-zero code the status carries the new empty ArrayList rather than null, so callers
     * can iterate the plans without a null check.
     */
    @Override
    public GetVehicleTripsPlanStatus getVehicleTripsPlan(String departureId, String arrivalId, String departureTime) {
        GetVehicleTripsPlanResponse response = dataProvider.getVehicleTripsPlan(departureId, arrivalId, departureTime);
        GetVehicleTripsPlanStatusType statusType;
        List<VehicleTripPlan> vehicleTripPlan = new ArrayList<>();
        final int statusCode = response.statusCode;
        if (statusCode == 0) {
            statusType = GetVehicleTripsPlanStatusType.SUCCESS;
            vehicleTripPlan = vehicleTripsPlanTranslator.translateList(response.vehicleTripPlans);
        } else {
            statusType = GetVehicleTripsPlanStatusType.fromCode(statusCode);
        }
        return new GetVehicleTripsPlanStatus(statusType, vehicleTripPlan);
    }

    /**
     * The booking id goes to the server unchanged; zero maps to SUCCESS and other codes through
     * fromCode.
     */
    @Override
    public SendCancelPassengerStatus sendCancelPassenger(String bookingId) {
        int statusCode = dataProvider.sendCancelPassenger(bookingId).statusCode;
        SendCancelPassengerStatusType statusType = (statusCode == 0) ? SendCancelPassengerStatusType.SUCCESS : SendCancelPassengerStatusType.fromCode(statusCode);
        return new SendCancelPassengerStatus(statusType);
    }

    /**
     * Derived from the stored record only. A phone number with no pending number gives
     * PHONE_CERTIFIED; otherwise any non-null pending number, even an empty one, gives
     * PHONE_NOT_CERTIFIED. Example: phoneNumber 0600 with pending null is certified; phoneNumber
     * 0600 with pending 0700 is not. No user, or no phone number with a null pending number, gives
     * NONE with Passenger.EMPTY.
     */
    @Override
    public RegistrationStateStatus getRegistrationState() {
        PassengerDatabaseObject user = userDataReader.getUser();
        RegistrationStateStatusType statusType = RegistrationStateStatusType.NONE;

        boolean noPendingNumber;
        Passenger passenger = Passenger.EMPTY;

        if (user != null) {
            noPendingNumber = (user.pendingPhoneNumber == null) || user.pendingPhoneNumber.isEmpty();
            if ((user.phoneNumber != null) && !user.phoneNumber.isEmpty() && noPendingNumber) {
                statusType = RegistrationStateStatusType.PHONE_CERTIFIED;
                passenger = passengerTranslator.translatePassenger(user);
            } else if (user.pendingPhoneNumber != null) {
                statusType = RegistrationStateStatusType.PHONE_NOT_CERTIFIED;
                passenger = passengerTranslator.translatePassenger(user);
            }
        }
        return new RegistrationStateStatus(statusType, passenger);
    }

    /**
     * Local read only: a stored endpoint gives SUCCESS with its id, otherwise NO_CONTENT with an
     * empty id rather than null.
     */
    @Override
    public RetrieveEndpointStatus retrieveEndpoint() {
        FirebaseEndpointDatabaseObject endpoint = firebaseEndpointDataReader.getEndpointId();
        RetrieveEndpointStatusType statusType;
        String endpointId;
        if (endpoint != null) {
            statusType = RetrieveEndpointStatusType.SUCCESS;
            endpointId = endpoint.endpointId;
        } else {
            statusType = RetrieveEndpointStatusType.NO_CONTENT;
            endpointId = "";
        }
        return new RetrieveEndpointStatus(statusType, endpointId);
    }

    /**
     * The file is handed to the provider unchanged; only the mapped status comes back, no avatar
     * reference.
     */
    @Override
    public PassengerAddAvatarStatus addPassengerAvatar(File picture) {
        Logger.getInstance().i(logTag, "UserDataRepository.uploadAvatar #404 ");
        int statusCode = dataProvider.addPassengerAvatar(picture).statusCode;
        PassengerAddAvatarStatusType addAvatarStatus = (statusCode == 0) ? PassengerAddAvatarStatusType.SUCCESS : PassengerAddAvatarStatusType.fromCode(statusCode);
        return new PassengerAddAvatarStatus(addAvatarStatus);
    }

    /**
     * rating must not be null, since its driver id is read for the call; the translator builds the
     * body before the request is sent.
     */
    @Override
    public SaveDriverRatingStatus saveDriverRating(String vehicleTripId, Rating rating) {
        // The trip id travels in the request body, while the driver id is taken from the rating
        // and passed separately.
        RatingRequestBody requestBody = ratingTranslator.toRequestBody(rating, vehicleTripId);
        int statusCode = dataProvider.saveDriverRating(rating.getDriverId(), requestBody).statusCode;
        SaveDriverRatingStatusType statusType = (statusCode == 0) ? SaveDriverRatingStatusType.SUCCESS : SaveDriverRatingStatusType.fromCode(statusCode);
        return new SaveDriverRatingStatus(statusType);
    }
}
