package fr.ixsator.fleetme.domain.repository;

import fr.ixsator.fleetme.domain.Passenger;
import fr.ixsator.fleetme.domain.Rating;
import fr.ixsator.fleetme.domain.service.AuthenticationStatus;
import fr.ixsator.fleetme.domain.service.BookTripStatus;
import fr.ixsator.fleetme.domain.service.ChangePasswordStatus;
import fr.ixsator.fleetme.domain.service.DeleteAccountStatus;
import fr.ixsator.fleetme.domain.service.DeleteDeviceCredentialStatus;
import fr.ixsator.fleetme.domain.service.GetAvailableTimeStatus;
import fr.ixsator.fleetme.domain.service.GetBookingsStatus;
import fr.ixsator.fleetme.domain.service.GetCredentialsStatus;
import fr.ixsator.fleetme.domain.service.GetDriverPublicProfileStatus;
import fr.ixsator.fleetme.domain.service.GetPhoneImeiNumberStatus;
import fr.ixsator.fleetme.domain.service.GetStopNextPassingTimeStatus;
import fr.ixsator.fleetme.domain.service.GetTripHistoryStatus;
import fr.ixsator.fleetme.domain.service.GetUserPromoCodesStatus;
import fr.ixsator.fleetme.domain.service.GetUserSubscriptionStatus;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsPlanStatus;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsRouteStatus;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsStatus;
import fr.ixsator.fleetme.domain.service.NetworkInfoStatus;
import fr.ixsator.fleetme.domain.service.PassengerAddAvatarStatus;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatus;
import fr.ixsator.fleetme.domain.service.RegistrationStateStatus;
import fr.ixsator.fleetme.domain.service.RegistrationStatus;
import fr.ixsator.fleetme.domain.service.ResetPasswordStatus;
import fr.ixsator.fleetme.domain.service.RetrieveEndpointStatus;
import fr.ixsator.fleetme.domain.service.SaveDriverRatingStatus;
import fr.ixsator.fleetme.domain.service.SearchStopResultsStatus;
import fr.ixsator.fleetme.domain.service.SendCancelPassengerStatus;
import fr.ixsator.fleetme.domain.service.SendCodeToPhoneNumberStatus;
import fr.ixsator.fleetme.domain.service.SendNoDriverNotificationStatus;
import fr.ixsator.fleetme.domain.service.SendQRCodeDataStatus;
import fr.ixsator.fleetme.domain.service.SendValidationCodeStatus;
import fr.ixsator.fleetme.domain.service.UpdatePassengerInfoStatus;
import fr.ixsator.fleetme.domain.service.ValidatePromoCodeStatus;

import java.io.File;
import java.util.Set;

public interface UserRepository {

    /**
     * Reports where the user stands in registration as a status, not a boolean.
     */
    RegistrationStateStatus getRegistrationState();

    // Authentication
    AuthenticationStatus authenticate(String login, String password);

    /**
     * Returns nothing, so a failed logout cannot be reported to the caller.
     */
    void logout();

    // Http Service Endpoint
    RetrieveEndpointStatus retrieveEndpoint();

    // Registration
    RegistrationStatus register(
            String subscriptionId,
            String dateOfBirth,
            String firstname,
            String lastname,
            String phone,
            String email,
            String password,
            String idNetwork,
            String imeiNumber,
            String promoCode
    );

    // Phone code
    SendValidationCodeStatus sendValidationCode(String verificationCode);

    /**
     * This takes no phone number, so the number must come from state held by the implementation.
     */
    SendCodeToPhoneNumberStatus sendCodeToPhoneNumber();

    // Qrcode
    SendQRCodeDataStatus sendQRCodeData(
            String qrCode,
            double latitude,
            double longitude,
            double accuracy,
            String bookingId
    );

    // My profile
    PassengerDetailsStatus getPassengerDetails(boolean soft);

    /**
     * Returns no status, so a failure to store is not visible here.
     */
    void savePassenger(Passenger passengerDetails);

    // Update My profile
    UpdatePassengerInfoStatus updatePassengerInfo(
        String dateOfBirth,
        String email,
        String firstName,
        String lastName,
        String phoneNumber,
        String phoneId,
        String subscriptionId,
        String promoCodeId,
        String miniBio
    );

    /**
     * Takes a file already on disk, such as one written by SystemRepository.writeImageToTempFile.
     */
    PassengerAddAvatarStatus addPassengerAvatar(File avatarFile);

    // History & Booking
    GetTripHistoryStatus getTripHistory();

    /**
     * Bookings are selected by passenger id, the same value passed first to bookTrip.
     */
    GetBookingsStatus getBookings(String passengerId);

    /**
     * Cancels by booking id, as sendNoDriverNotification also takes a booking id.
     */
    SendCancelPassengerStatus sendCancelPassenger(String bookingId);

    // Get driver information
    GetDriverPublicProfileStatus getDriverPublicProfile(String driverId);

    // Rating
    SaveDriverRatingStatus saveDriverRating(String vehicleTripId, Rating rating);

    // Location and vehicle trips
    void updateLocation(double latitude, double longitude, final String timestamp);

    GetVehicleTripsStatus getVehicleTrips(final String vehicleTripId);

    GetVehicleTripsRouteStatus getVehicleTripsRoute(final String vehicleTripId);

    GetVehicleTripsPlanStatus getVehicleTripsPlan(final String departureId, final String arrivalId, final String departureTime);

    GetStopNextPassingTimeStatus getStopNextPassingTime(String stopId);

    // get network info
    NetworkInfoStatus getNetworkInfo(final String networkId);

    /**
     * This overload searches around a "lat,lon" location, the next one by text; they differ only in
     * the order of maxStops and routeIds. Because an int and a Set cannot be confused, swapping the
     * two arguments silently picks the other overload.
     */
    SearchStopResultsStatus searchStopResults(
        final String networkId,
        final String location,
        final int maxStops,
        final Set<String> routeIds
    );

    /**
     * Takes the same inputs as the overload above, with maxStops last; keep the two behaving alike.
     */
    SearchStopResultsStatus searchStopResults(
        final String networkId,
        final String query,
        final Set<String> routeIds,
        final int maxStops
    );

    GetPhoneImeiNumberStatus getPhoneImeiNumber();

    // Promo Code
    ValidatePromoCodeStatus validatePromoCode(String promoCode, String passengerId);

    GetUserPromoCodesStatus getUserPromoCodes();

    // Subscriptions
    GetUserSubscriptionStatus getUserSubscription();

    // Available booking time
    GetAvailableTimeStatus getAvailableTime();

    /**
     * All four ids are plain strings, and nothing here validates their format.
     */
    BookTripStatus bookTrip(
            String passengerId,
            String vehicleTripId,
            String pickupId,
            String dropOffId
    );

    GetCredentialsStatus getCredentials();

    /**
     * Credential removal is keyed by the credential's id, not by a device id.
     */
    DeleteDeviceCredentialStatus deleteDeviceCredential(String credentialId);

    SendNoDriverNotificationStatus sendNoDriverNotification(String bookingId);

    ChangePasswordStatus changePassword(String oldPassword, String newPassword);

    /**
     * Takes the email and the language the reset mail is written in.
     */
    ResetPasswordStatus resetPassword(String email, String language);

    DeleteAccountStatus deleteAccount();
}
