/*
 * Builds domain use cases from one fixed set of collaborators. The eleven shared dependencies are
 * given once to the constructor and kept in public final fields. Every create method returns a new
 * use case that combines some of those shared instances with its own call arguments. Nothing runs
 * here: each returned object still has to be executed, for example through UseCaseRunner. Each use
 * case constructor has its own argument order, so the shared fields sit in different positions
 * from method to method. A change to a use case constructor must be matched in every create method
 * that calls it, which for UpdatePassengerInfoUseCase means two.
 */
package fr.ixsator.fleetme.domain;

import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.infrastructure.telephony.ConnectivityManagerWrapper;
import fr.ixsator.fleetme.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.fleetme.domain.repository.DriverRepository;
import fr.ixsator.fleetme.domain.repository.NetworkRepository;
import fr.ixsator.fleetme.domain.repository.PurchaseRepository;
import fr.ixsator.fleetme.domain.repository.SystemRepository;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.usecase.BookTripUseCase;
import fr.ixsator.fleetme.domain.usecase.CardRegistrationUseCase;
import fr.ixsator.fleetme.domain.usecase.ChangePasswordUseCase;
import fr.ixsator.fleetme.domain.usecase.ChooseOfferUseCase;
import fr.ixsator.fleetme.domain.usecase.ConnectivityAndLocationUseCase;
import fr.ixsator.fleetme.domain.usecase.CreateTemporaryFileForPictureUseCase;
import fr.ixsator.fleetme.domain.usecase.DeleteAccountUseCase;
import fr.ixsator.fleetme.domain.usecase.GetAvailableOfferUseCase;
import fr.ixsator.fleetme.domain.usecase.GetAvailableTimeUseCase;
import fr.ixsator.fleetme.domain.usecase.GetBookingsUseCase;
import fr.ixsator.fleetme.domain.usecase.GetDriverToBeRatedUseCase;
import fr.ixsator.fleetme.domain.usecase.GetImagePathUseCase;
import fr.ixsator.fleetme.domain.usecase.GetNetworkInfoUseCase;
import fr.ixsator.fleetme.domain.usecase.GetNetworkUseCase;
import fr.ixsator.fleetme.domain.usecase.GetProfileDetailsUseCase;
import fr.ixsator.fleetme.domain.usecase.GetPurchaseHistoryUseCase;
import fr.ixsator.fleetme.domain.usecase.GetRegistrationStateUseCase;
import fr.ixsator.fleetme.domain.usecase.GetRoadMapUseCase;
import fr.ixsator.fleetme.domain.usecase.GetStopNextPassingTimeUseCase;
import fr.ixsator.fleetme.domain.usecase.GetStopRouteSummaryUseCase;
import fr.ixsator.fleetme.domain.usecase.GetTripHistoryUseCase;
import fr.ixsator.fleetme.domain.usecase.GetUserDetailsUseCase;
import fr.ixsator.fleetme.domain.usecase.GetUserPromoCodeUseCase;
import fr.ixsator.fleetme.domain.usecase.GetUserSubscriptionUseCase;
import fr.ixsator.fleetme.domain.usecase.GetVehicleTripsPlanUseCase;
import fr.ixsator.fleetme.domain.usecase.RateDriverUseCase;
import fr.ixsator.fleetme.domain.usecase.RegistrationUseCase;
import fr.ixsator.fleetme.domain.usecase.ResetPasswordUseCase;
import fr.ixsator.fleetme.domain.usecase.SearchStopAroundUseCase;
import fr.ixsator.fleetme.domain.usecase.SearchStopUseCase;
import fr.ixsator.fleetme.domain.usecase.SendCancelPassengerUseCase;
import fr.ixsator.fleetme.domain.usecase.SendCodeToPhoneNumberUseCase;
import fr.ixsator.fleetme.domain.usecase.SendNoDriverNotificationUseCase;
import fr.ixsator.fleetme.domain.usecase.SendPositionUseCase;
import fr.ixsator.fleetme.domain.usecase.SendQRCodeDataUseCase;
import fr.ixsator.fleetme.domain.usecase.SendValidationCodeUseCase;
import fr.ixsator.fleetme.domain.usecase.UpdatePassengerInfoUseCase;
import fr.ixsator.fleetme.domain.usecase.UploadAvatarUseCase;
import fr.ixsator.fleetme.domain.usecase.UseCase;
import fr.ixsator.fleetme.domain.usecase.UserAuthenticationUseCase;
import fr.ixsator.fleetme.domain.usecase.UserLogoutUseCase;
import fr.ixsator.fleetme.domain.usecase.ValidatePromoCodeUseCase;

import java.net.URI;
import java.util.Set;

public class UseCaseFactory {

    /**
     * One instance of each field is shared by every use case this factory builds. The event bus
     * and answer factory go to all of them except SendPositionUseCase.
     */
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    /**
     * The connectivity and location wrappers are read only by
     * createConnectivityAndLocationUseCase.
     */
    public final ConnectivityManagerWrapper connectivityManager;
    public final LocationManagerWrapper locationManager;
    /**
     * Read only by createGetProfileDetailsUseCase. The other driver-related methods go through
     * userRepository.
     */
    public final DriverRepository driverRepository;
    public final NetworkRepository networkRepository;
    public final SystemRepository systemRepository;
    /**
     * Handed to the network, road map and purchase history use cases.
     */
    public final DomainObjectFactory domainObjectFactory;
    public final PurchaseRepository purchaseRepository;
    public final DateTimeManager dateTimeManager;

    /**
     * The parameter order differs from the field order: networkRepository and systemRepository
     * come right after userRepository, ahead of the connectivity and location wrappers. Callers
     * passing by position must follow this list. No argument is checked for null here.
     */
    public UseCaseFactory(EventBus eventBus, AnswerFactory answerFactory, UserRepository userRepository, NetworkRepository networkRepository, SystemRepository systemRepository, ConnectivityManagerWrapper connectivityManager, LocationManagerWrapper locationManager, DriverRepository driverRepository, DomainObjectFactory domainObjectFactory, PurchaseRepository purchaseRepository, DateTimeManager dateTimeManager) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.connectivityManager = connectivityManager;
        this.locationManager = locationManager;
        this.driverRepository = driverRepository;
        this.networkRepository = networkRepository;
        this.systemRepository = systemRepository;
        this.domainObjectFactory = domainObjectFactory;
        this.purchaseRepository = purchaseRepository;
        this.dateTimeManager = dateTimeManager;
    }

    /**
     * Old and new passwords are both Strings, so swapping them still compiles. They are forwarded
     * in that order.
     */
    public ChangePasswordUseCase createChangePasswordUseCase(String oldPassword, String newPassword) {
        return new ChangePasswordUseCase(eventBus, answerFactory, userRepository, oldPassword, newPassword);
    }

    /**
     * Gets the domain object factory besides networkRepository.
     */
    public GetNetworkUseCase createGetNetworkUseCase(String networkId) {
        return new GetNetworkUseCase(eventBus, answerFactory, networkRepository, domainObjectFactory, networkId);
    }

    public ResetPasswordUseCase createResetPasswordUseCase(String email, String language) {
        // Here the repository leads, ahead of the event bus, unlike the neighbouring methods.
        return new ResetPasswordUseCase(userRepository, eventBus, answerFactory, email, language);
    }

    public UserAuthenticationUseCase createUserAuthenticationUseCase(String login, String password) {
        // In this constructor the login and password sit between the event bus and the answer
        // factory.
        return new UserAuthenticationUseCase(eventBus, login, password, answerFactory, userRepository);
    }

    public GetBookingsUseCase createGetBookingsUseCase() {
        return new GetBookingsUseCase(eventBus, answerFactory, userRepository);
    }

    public GetTripHistoryUseCase createGetTripHistoryUseCase() {
        return new GetTripHistoryUseCase(eventBus, answerFactory, userRepository);
    }

    /**
     * Stop data is read through networkRepository here, while createGetStopNextPassingTimeUseCase
     * takes the same kind of stop id through userRepository.
     */
    public GetStopRouteSummaryUseCase createGetStopRouteSummaryUseCase(String stopId) {
        return new GetStopRouteSummaryUseCase(eventBus, answerFactory, networkRepository, stopId);
    }

    public SendCancelPassengerUseCase createSendCancelPassengerUseCase(String bookingId) {
        return new SendCancelPassengerUseCase(eventBus, answerFactory, userRepository, bookingId);
    }

    public GetUserDetailsUseCase createGetUserDetailsUseCase() {
        return new GetUserDetailsUseCase(eventBus, answerFactory, userRepository);
    }

    public SendValidationCodeUseCase createSendValidationCodeUseCase(String verificationCode) {
        return new SendValidationCodeUseCase(userRepository, eventBus, answerFactory, verificationCode);
    }

    /**
     * The avatar path is passed on as a String without any check at this level.
     */
    public UploadAvatarUseCase createUploadAvatarUseCase(String avatarPath) {
        return new UploadAvatarUseCase(userRepository, eventBus, answerFactory, avatarPath);
    }

    public SendCodeToPhoneNumberUseCase createSendCodeToPhoneNumberUseCase() {
        return new SendCodeToPhoneNumberUseCase(userRepository, eventBus, answerFactory);
    }

    public ConnectivityAndLocationUseCase createConnectivityAndLocationUseCase() {
        // The only use case built from the connectivity and location wrappers.
        return new ConnectivityAndLocationUseCase(eventBus, answerFactory, connectivityManager, locationManager);
    }

    public CreateTemporaryFileForPictureUseCase createCreateTemporaryFileForPictureUseCase(String prefix, String suffix) {
        // Prefix and suffix are forwarded in that order to the system repository based use case.
        return new CreateTemporaryFileForPictureUseCase(eventBus, answerFactory, systemRepository, prefix, suffix);
    }

    public GetDriverToBeRatedUseCase createGetDriverToBeRatedUseCase(String driverId) {
        // Takes a driver id but works through userRepository, unlike
        // createGetProfileDetailsUseCase just below.
        return new GetDriverToBeRatedUseCase(eventBus, answerFactory, userRepository, driverId);
    }

    public GetProfileDetailsUseCase createGetProfileDetailsUseCase(String driverId) {
        // The only method that reaches driverRepository.
        return new GetProfileDetailsUseCase(eventBus, answerFactory, driverRepository, driverId);
    }

    public GetRoadMapUseCase createGetRoadMapUseCase(String vehicleTripId) {
        // Receives the domain object factory together with userRepository and the trip id.
        return new GetRoadMapUseCase(eventBus, answerFactory, userRepository, domainObjectFactory, vehicleTripId);
    }

    public GetStopNextPassingTimeUseCase createGetStopNextPassingTimeUseCase(String stopId) {
        return new GetStopNextPassingTimeUseCase(eventBus, answerFactory, userRepository, stopId);
    }

    public GetPurchaseHistoryUseCase createGetPurchaseHistoryUseCase() {
        // The purchase repository and domain object factory are the only stores used here. No user
        // repository is passed.
        return new GetPurchaseHistoryUseCase(eventBus, answerFactory, purchaseRepository, domainObjectFactory);
    }

    public GetRegistrationStateUseCase createGetRegistrationStateUseCase() {
        return new GetRegistrationStateUseCase(eventBus, answerFactory, userRepository);
    }

    public SendNoDriverNotificationUseCase createSendNoDriverNotificationUseCase(String bookingId) {
        return new SendNoDriverNotificationUseCase(eventBus, answerFactory, userRepository, bookingId);
    }

    public GetUserPromoCodeUseCase createGetUserPromoCodeUseCase() {
        return new GetUserPromoCodeUseCase(eventBus, answerFactory, userRepository);
    }

    public GetUserSubscriptionUseCase createGetUserSubscriptionUseCase() {
        return new GetUserSubscriptionUseCase(eventBus, answerFactory, userRepository);
    }

    public RegistrationUseCase createRegistrationUseCase(String birthDate, String email, String firstName, String lastName, String phoneId, String phoneNumber, String password, String networkId, String subscriptionId, String promoCode) {
        // All ten values are Strings forwarded positionally, so a swapped pair still compiles.
        // phoneId comes before phoneNumber here, but after it in the passenger-info methods.
        return new RegistrationUseCase(userRepository, eventBus, answerFactory, birthDate, email, firstName, lastName, phoneId, phoneNumber, password, networkId, subscriptionId, promoCode);
    }

    public DeleteAccountUseCase createDeleteAccountUseCase() {
        return new DeleteAccountUseCase(eventBus, answerFactory, userRepository);
    }

    public GetAvailableOfferUseCase createGetAvailableOfferUseCase() {
        // Offers are read from purchaseRepository, not from the user repository.
        return new GetAvailableOfferUseCase(eventBus, answerFactory, purchaseRepository);
    }

    public GetAvailableTimeUseCase createGetAvailableTimeUseCase() {
        // This constructor takes the repository first and the event bus last, the reverse of the
        // usual order.
        return new GetAvailableTimeUseCase(userRepository, answerFactory, eventBus);
    }

    public ValidatePromoCodeUseCase createValidatePromoCodeUseCase(String promoCode, String defaultNetworkId) {
        // The promo code comes first and the default network id second.
        return new ValidatePromoCodeUseCase(eventBus, answerFactory, userRepository, promoCode, defaultNetworkId);
    }

    /**
     * The last two constructor arguments are null here, so promoCodeId is not passed on and neither
     * a promo code id nor a bio is sent. The WithSettings variant below passes promoCodeId and
     * miniBio in those positions.
     */
    public UpdatePassengerInfoUseCase createUpdatePassengerInfoUseCase(String dateOfBirth, String email, String firstName, String lastName, String phoneNumber, String phoneId, String subscriptionId, String promoCodeId) {
        return new UpdatePassengerInfoUseCase(eventBus, userRepository, answerFactory, dateOfBirth, email, firstName, lastName, phoneNumber, phoneId, subscriptionId, null, null);
    }

    /**
     * Returns the base UseCase type, so callers cannot reach UpdatePassengerInfoUseCase members
     * without a cast.
     */
    public UseCase createUpdatePassengerInfoWithSettingsUseCase(String dateOfBirth, String email, String firstName, String lastName, String phoneNumber, String phoneId, String subscriptionId, String promoCodeId, String miniBio) {
        return new UpdatePassengerInfoUseCase(eventBus, userRepository, answerFactory, dateOfBirth, email, firstName, lastName, phoneNumber, phoneId, subscriptionId, promoCodeId, miniBio);
    }

    public GetNetworkInfoUseCase createGetNetworkInfoUseCase(String defaultNetworkId) {
        // Network info goes through userRepository here, not networkRepository.
        return new GetNetworkInfoUseCase(eventBus, answerFactory, userRepository, defaultNetworkId);
    }

    /**
     * Here maxStops follows routeIds, while createSearchStopAroundUseCase takes them the other
     * way round. Each method mirrors its own constructor, so check the order when moving calls
     * between the two.
     */
    public SearchStopUseCase createSearchStopUseCase(String networkId, String query, Set<String> routeIds, int maxStops) {
        return new SearchStopUseCase(userRepository, eventBus, answerFactory, networkId, query, routeIds, maxStops);
    }

    public SearchStopAroundUseCase createSearchStopAroundUseCase(String networkId, String location, int maxStops, Set<String> routeIds) {
        return new SearchStopAroundUseCase(userRepository, eventBus, answerFactory, networkId, location, maxStops, routeIds);
    }

    public GetVehicleTripsPlanUseCase createGetVehicleTripsPlanUseCase(String departureId, String arrivalId, String departureTime) {
        // Departure id, arrival id and departure time are all Strings forwarded unparsed, so the
        // time format is left to the use case.
        return new GetVehicleTripsPlanUseCase(eventBus, answerFactory, userRepository, departureId, arrivalId, departureTime);
    }

    /**
     * The trip, pickup and drop-off ids are plain Strings. No parsing or check happens at this
     * level.
     */
    public BookTripUseCase createBookTripUseCase(String vehicleTripId, String pickupId, String dropOffId, boolean fromSubscription, boolean withoutCard) {
        // The only use case given both userRepository and purchaseRepository. fromSubscription and
        // withoutCard are adjacent booleans, so swapping them compiles.
        return new BookTripUseCase(eventBus, answerFactory, userRepository, purchaseRepository, vehicleTripId, pickupId, dropOffId, fromSubscription, withoutCard);
    }

    public SendQRCodeDataUseCase createSendQRCodeDataUseCase(String qrCode, double latitude, double longitude, double accuracy, String bookingId) {
        // Latitude, longitude and accuracy are three positional doubles, so a swap compiles. The
        // booking id goes last.
        return new SendQRCodeDataUseCase(eventBus, answerFactory, userRepository, qrCode, latitude, longitude, accuracy, bookingId);
    }

    public RateDriverUseCase createRateDriverUseCase(String vehicleTripId, Rating rating) {
        return new RateDriverUseCase(eventBus, answerFactory, userRepository, vehicleTripId, rating);
    }

    public GetImagePathUseCase createGetImagePathUseCase(URI avatarLocalUri, String prefix, String suffix) {
        // Like createCreateTemporaryFileForPictureUseCase, this works through systemRepository
        // with a prefix and suffix, but it also takes the local URI.
        return new GetImagePathUseCase(eventBus, answerFactory, systemRepository, avatarLocalUri, prefix, suffix);
    }

    public CardRegistrationUseCase createCardRegistrationUseCase(int userId) {
        // purchaseRepository comes before answerFactory here, the reverse of the ChooseOffer
        // constructor.
        return new CardRegistrationUseCase(eventBus, purchaseRepository, answerFactory, userId);
    }

    public ChooseOfferUseCase createChooseOfferUseCase(int offerId, int quantity) {
        // offerId and quantity are both ints, so swapping them compiles.
        return new ChooseOfferUseCase(eventBus, answerFactory, purchaseRepository, offerId, quantity);
    }

    public UserLogoutUseCase createUserLogoutUseCase(boolean clearCredentials) {
        // The clearCredentials flag is forwarded unchanged.
        return new UserLogoutUseCase(eventBus, answerFactory, userRepository, clearCredentials);
    }

    public SendPositionUseCase createSendPositionUseCase(double latitude, double longitude) {
        // Built without the event bus and answer factory, so it has no way to publish an answer.
        // It is the only method that uses dateTimeManager.
        return new SendPositionUseCase(userRepository, dateTimeManager, latitude, longitude);
    }
}
