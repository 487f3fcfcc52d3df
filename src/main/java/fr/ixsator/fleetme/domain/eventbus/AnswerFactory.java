/*
 * Builds the answer objects that carry the results of domain operations; EventBus.postEvent
 * accepts them as plain Objects. Each factory method takes an outcome status and any payload and
 * hands them, in the same order, to the matching answer constructor. The class holds no fields, so
 * one instance can be shared and its methods called in any order. No argument is checked here, so
 * null payloads, mismatched success and status values, or out-of-range codes reach the answer
 * exactly as given.
 */
package fr.ixsator.fleetme.domain.eventbus;

import fr.ixsator.fleetme.domain.Booking;
import fr.ixsator.fleetme.domain.Driver;
import fr.ixsator.fleetme.domain.Network;
import fr.ixsator.fleetme.domain.Offer;
import fr.ixsator.fleetme.domain.Passenger;
import fr.ixsator.fleetme.domain.PurchaseHistory;
import fr.ixsator.fleetme.domain.RoadMap;
import fr.ixsator.fleetme.domain.SearchedStop;
import fr.ixsator.fleetme.domain.StopNextDriverPassingTime;
import fr.ixsator.fleetme.domain.StopRouteSummary;
import fr.ixsator.fleetme.domain.Trip;
import fr.ixsator.fleetme.domain.Vehicle;
import fr.ixsator.fleetme.domain.VehicleTripPlan;
import fr.ixsator.fleetme.domain.eventbus.answer.BookTripAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.CardRegistrationAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.ChangePasswordAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.ChooseOfferAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.ConnectivityAndLocationAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.ConnectivityAndLocationAnswerType;
import fr.ixsator.fleetme.domain.eventbus.answer.CreateTemporaryFileForPictureAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.DeleteAccountAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.ForceLogoutAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetAvailableOfferAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetAvailableTimeAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetBookingsAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetDriverProfileDetailsAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetDriverToBeRatedAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetImagePathAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetNetworkAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetPurchaseHistoryAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetRoadMapAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetStopNextPassingTimeAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetStopRouteSummaryAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetTripHistoryAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetUserDetailsAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetUserPromoCodesAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetUserSubscriptionAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetVehicleTripsPlanAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.NetworkInfoAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.ObsoleteVersionAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.PassengerRegistrationAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.RegistrationStateAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.ResetPasswordAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.SaveRatedDriverAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.SearchStopAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.SendCancelPassengerAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.SendCodeToPhoneNumberAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.SendNoDriverNotificationAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.SendQRCodeDataAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.SendValidationCodeAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.UpdatePassengerInfoAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.UploadAvatarAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.UserLoginAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.UserLogoutAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.ValidatePromoCodeAnswer;
import fr.ixsator.fleetme.domain.service.AuthenticationStatusType;
import fr.ixsator.fleetme.domain.service.BookTripStatusType;
import fr.ixsator.fleetme.domain.service.CardRegistrationStatusType;
import fr.ixsator.fleetme.domain.service.ChooseOfferStatusType;
import fr.ixsator.fleetme.domain.service.DeleteAccounStatusType;
import fr.ixsator.fleetme.domain.service.GetAvailableOfferStatusType;
import fr.ixsator.fleetme.domain.service.GetAvailableTimeStatus;
import fr.ixsator.fleetme.domain.service.GetBookingsStatusType;
import fr.ixsator.fleetme.domain.service.GetDriverPublicProfileStatusType;
import fr.ixsator.fleetme.domain.service.GetNetworkStatusType;
import fr.ixsator.fleetme.domain.service.GetPurchasesHistoryStatusType;
import fr.ixsator.fleetme.domain.service.GetRoadMapStatusType;
import fr.ixsator.fleetme.domain.service.GetStopNextPassingTimeStatusType;
import fr.ixsator.fleetme.domain.service.GetStopRouteSummaryStatusType;
import fr.ixsator.fleetme.domain.service.GetTripHistoryStatusType;
import fr.ixsator.fleetme.domain.service.GetUserPromoCodesStatusType;
import fr.ixsator.fleetme.domain.service.GetUserSubscriptionStatusType;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsPlanStatusType;
import fr.ixsator.fleetme.domain.service.NetworkInfoStatus;
import fr.ixsator.fleetme.domain.service.PassengerAddAvatarStatusType;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatus;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatusType;
import fr.ixsator.fleetme.domain.service.RegistrationStateStatusType;
import fr.ixsator.fleetme.domain.service.ResetPasswordStatusType;
import fr.ixsator.fleetme.domain.service.SaveDriverRatingStatusType;
import fr.ixsator.fleetme.domain.service.SearchStopResultsStatusType;
import fr.ixsator.fleetme.domain.service.SendCancelPassengerStatusType;
import fr.ixsator.fleetme.domain.service.SendNoDriverNotificationStatusType;
import fr.ixsator.fleetme.domain.service.SendQRCodeDataStatus;
import fr.ixsator.fleetme.domain.service.UpdatePassengerInfoStatusType;
import fr.ixsator.fleetme.domain.service.ValidatePromoCodeStatusType;
import fr.ixsator.fleetme.domain.service.WriteImageToTempFileStatus;

import java.io.File;
import java.util.Collection;
import java.util.List;

/**
 * Every method makes exactly one constructor call and returns its result, so each call yields a
 * new answer object and no answer is reused between callers.
 */
public class AnswerFactory {

  /**
   * Hands over the Passenger itself; the answer reads its details from it.
   */
  public GetUserDetailsAnswer createUserDetailsAnswer(PassengerDetailsStatusType status, Passenger user) {
    // The passenger reference is passed on as is; a null user is not rejected here, so whatever
    // goes with a failing status is up to the caller.
    return new GetUserDetailsAnswer(status, user);
  }

  /**
   * Success and statusCode are passed independently; nothing here checks that the code fits the
   * outcome.
   */
  public PassengerRegistrationAnswer createPassengerRegistrationAnswer(boolean success, int statusCode) {
    return new PassengerRegistrationAnswer(success, statusCode);
  }

  /**
   * Same success-then-code order as the registration answer; the code is a bare int with no enum
   * to limit its values.
   */
  public SendCodeToPhoneNumberAnswer createSendCodeToPhoneNumberAnswer(boolean success, int statusCode) {
    return new SendCodeToPhoneNumberAnswer(success, statusCode);
  }

  /**
   * Same (success, statusCode) order as the phone-code answer; the code can be any int, so the
   * caller must keep it consistent with the flag.
   */
  public SendValidationCodeAnswer createSendValidationCodeAnswer(boolean success, int statusCode) {
    return new SendValidationCodeAnswer(success, statusCode);
  }

    /**
     * Takes no arguments, so the answer's type alone carries the outcome, and a new instance comes
     * back on each call.
     */
    public ObsoleteVersionAnswer createObsoleteVersionAnswer() {
        return new ObsoleteVersionAnswer();
    }

    /**
     * Two results travel together, the passenger details and the authentication outcome; the first
     * is a PassengerDetailsStatus, not the PassengerDetailsStatusType that createUserDetailsAnswer
     * takes.
     */
    public UserLoginAnswer createUserLoginAnswer(PassengerDetailsStatus passengerDetailsStatus,
                                                 AuthenticationStatusType authenticationStatus) {
        return new UserLoginAnswer(passengerDetailsStatus, authenticationStatus);
    }

    public ResetPasswordAnswer createResetPasswordAnswer(ResetPasswordStatusType status) {
        return new ResetPasswordAnswer(status);
    }

    /**
     * The answer type here comes from the answer package, not from the service package that
     * supplies the other status values.
     */
    public ConnectivityAndLocationAnswer createConnectivityAndLocationAnswer(ConnectivityAndLocationAnswerType answerType) {
        return new ConnectivityAndLocationAnswer(answerType);
    }

    public UploadAvatarAnswer createUploadAvatarAnswer(PassengerAddAvatarStatusType passengerAddAvatarStatusType) {
        return new UploadAvatarAnswer(passengerAddAvatarStatusType);
    }

    public UpdatePassengerInfoAnswer createUpdatePassengerInfoAnswer(UpdatePassengerInfoStatusType updatePassengerInfoStatusType){
        return new UpdatePassengerInfoAnswer(updatePassengerInfoStatusType);
    }

    /**
     * The success, closeToCurrentPosition and status values are passed independently, and nothing
     * here keeps them consistent. stops is handed over without a copy.
     */
    public SearchStopAnswer createSearchStopAnswer(boolean success, Collection<SearchedStop> stops,
                                                    boolean closeToCurrentPosition, SearchStopResultsStatusType status) {
        return new SearchStopAnswer(success, stops, closeToCurrentPosition, status);
    }

    /**
     * Like the first argument of createUserLoginAnswer, this takes a Status class rather than a
     * StatusType enum.
     */
    public NetworkInfoAnswer createNetworkInfoAnswer(NetworkInfoStatus networkInfoStatus) {
        return new NetworkInfoAnswer(networkInfoStatus);
    }

    /**
     * The collection comes before the status here, while most payload answers put the status
     * first; each method follows its answer constructor's order.
     */
    public GetBookingsAnswer createGetBookingsAnswer(Collection<Booking> bookings, GetBookingsStatusType status) {
        return new GetBookingsAnswer(bookings, status);
    }

    /**
     * Takes a List rather than a Collection, so the caller passes an ordered sequence; the same
     * list reference is handed over without a copy made here.
     */
    public GetTripHistoryAnswer createGetTripHistoryAnswer(List<Trip> tripHistory, GetTripHistoryStatusType status) {
        return new GetTripHistoryAnswer(tripHistory, status);
    }

    /**
     * Carries no status: the result is the driver, the vehicle and the available flag, and a null
     * driver or vehicle is not rejected here.
     */
    public GetDriverProfileDetailsAnswer createGetDriverProfileDetailsAnswer(Driver driver, Vehicle vehicle, boolean available) {
        return new GetDriverProfileDetailsAnswer(driver, vehicle,available);
    }

    public GetRoadMapAnswer createGetRoadMapAnswer(GetRoadMapStatusType status, RoadMap roadMap) {
        return new GetRoadMapAnswer(status, roadMap);
    }

    public GetNetworkAnswer createGetNetworkAnswer(GetNetworkStatusType getNetworkStatusType, Network network) {
       return new GetNetworkAnswer(getNetworkStatusType, network);
    }

    /**
     * The status comes first, then the list of passing times, which is passed on as the same
     * reference.
     */
    public GetStopNextPassingTimeAnswer createGetStopNextPassingTimeAnswer(GetStopNextPassingTimeStatusType status, List<StopNextDriverPassingTime> stopNextDriverPassingTimes){
        return new GetStopNextPassingTimeAnswer(status, stopNextDriverPassingTimes);
    }

    public GetStopRouteSummaryAnswer createGetStopRouteSummaryAnswer(GetStopRouteSummaryStatusType status, StopRouteSummary stopRouteSummary){
        return new GetStopRouteSummaryAnswer(status, stopRouteSummary);
    }

    /**
     * Uses the (success, statusCode) pair, unlike the enum-based answer built by
     * createResetPasswordAnswer.
     */
    public ChangePasswordAnswer createChangePasswordAnswer(boolean success, int statusCode) {
        return new ChangePasswordAnswer(success, statusCode);
    }

    /**
     * The status comes first and the list second, the reverse of the bookings and trip-history
     * answers.
     */
    public GetVehicleTripsPlanAnswer createGetVehicleTripsPlanAnswer(GetVehicleTripsPlanStatusType status, List<VehicleTripPlan> res){
        return new GetVehicleTripsPlanAnswer(status, res);
    }

    /**
     * Nothing here pairs createdBooking with statusType; for a failing status the caller decides
     * what booking, if any, to pass.
     */
    public BookTripAnswer createBookTripAnswer(BookTripStatusType statusType, Booking createdBooking) {
        return new BookTripAnswer(statusType, createdBooking);
    }

    public SendQRCodeDataAnswer createSendQRCodeDataAnswer(SendQRCodeDataStatus sendQRCodeDataStatus) {
        return new SendQRCodeDataAnswer(sendQRCodeDataStatus);
    }

    /**
     * The status enum's name differs from the answer's name, so search by the answer type when
     * changing either one.
     */
    public GetDriverToBeRatedAnswer createGetDriverToBeRatedAnswer(GetDriverPublicProfileStatusType getDriverPublicProfileStatusType, Driver driver) {
        return new GetDriverToBeRatedAnswer(getDriverPublicProfileStatusType, driver);
    }

    public SaveRatedDriverAnswer createSaveRatedDriverAnswer(SaveDriverRatingStatusType status) {
       return new SaveRatedDriverAnswer(status);
    }

    /**
     * Status-only, like the rating and no-driver answers; the answer is built from the status
     * alone.
     */
    public SendCancelPassengerAnswer createSendCancelPassengerAnswer(SendCancelPassengerStatusType status) {
        return new SendCancelPassengerAnswer(status);

    }

    public SendNoDriverNotificationAnswer createSendNoDriverNotificationAnswer(SendNoDriverNotificationStatusType status) {
        return new SendNoDriverNotificationAnswer(status);
    }

    /**
     * The File comes first and the flag second, the reverse of the success-first answers; the same
     * File reference is passed on.
     */
    public CreateTemporaryFileForPictureAnswer createTemporaryFileForPictureAnswer(File temporaryFile, boolean success) {
        return new CreateTemporaryFileForPictureAnswer(temporaryFile, success);
    }

    /**
     * Three outcome values travel together, a path, a success flag and a status; they can
     * disagree, and nothing here reconciles them.
     */
    public GetImagePathAnswer createGetImagePathAnswer(String filePath, boolean success, WriteImageToTempFileStatus status) {
        return new GetImagePathAnswer(filePath, success, status);
    }

   /**
    * The passenger goes with the registration state unchecked, so it may be null whatever status
    * the caller passes.
    */
   public RegistrationStateAnswer createRegistrationStateAnswer( RegistrationStateStatusType status, Passenger passenger) {
       return new RegistrationStateAnswer(status, passenger);
   }

    /**
     * The parameter is named offer but is a list of Offer; the list comes before the status.
     */
    public GetAvailableOfferAnswer createGetAvailableOfferAnswer(List<Offer> offer, GetAvailableOfferStatusType status) {
        return new GetAvailableOfferAnswer(offer, status);
    }

    /**
     * index is passed as any int; nothing here bounds it, for example against a list size, or
     * rejects a negative value.
     */
    public ChooseOfferAnswer createChooseOfferAnswer(ChooseOfferStatusType status, int index) {
        return new ChooseOfferAnswer(status, index);
    }

    public GetPurchaseHistoryAnswer createGetPurchaseHistoryAnswer(GetPurchasesHistoryStatusType status, PurchaseHistory purchaseHistory) {
        return new GetPurchaseHistoryAnswer(status, purchaseHistory);

    }

    /**
     * Four String URLs follow the status, so swapping two of them still compiles; keep the order
     * previous, crossed, validated, error that this method passes on.
     */
    public CardRegistrationAnswer createCardRegistrationAnswer(CardRegistrationStatusType status, String previousURL, String crossedURL, String validatedURL, String errorURL) {
        return new CardRegistrationAnswer(status, previousURL, crossedURL, validatedURL, errorURL);
    }

    /**
     * Here statusCode comes first, unlike the success-first answers. The two trailing flags are
     * both booleans, so passing them in the wrong order still compiles.
     */
    public UserLogoutAnswer createUserLogoutAnswer(int statusCode, boolean success, boolean clearCredentials) {
        return new UserLogoutAnswer(statusCode, success, clearCredentials);
    }

    public GetUserSubscriptionAnswer createGetUserSubscriptionAnswer(GetUserSubscriptionStatusType status) {
        return new GetUserSubscriptionAnswer(status);
    }

    /**
     * Status-only, like the subscription and promo-code answers; the answer is built from the
     * status alone.
     */
    public DeleteAccountAnswer createDeleteAccountAnswer(DeleteAccounStatusType status) {
        return new DeleteAccountAnswer(status);
    }

    public GetUserPromoCodesAnswer createGetUserPromoCodesAnswer(GetUserPromoCodesStatusType status) {
        return new GetUserPromoCodesAnswer(status);
    }

    /**
     * The URL goes with the status; no check ties a present URL to a successful status.
     */
    public ValidatePromoCodeAnswer createValidatePromoCodeAnswer(ValidatePromoCodeStatusType status, String URL) {
        return new ValidatePromoCodeAnswer(status, URL);
    }

    /**
     * time and bookingTime are both long, so swapping them compiles; their units are not fixed
     * here, and the two location strings follow.
     */
    public GetAvailableTimeAnswer createGetAvailableTimeAnswer(GetAvailableTimeStatus status, long time, long bookingTime, String startLocation, String endLocation) {
        return new GetAvailableTimeAnswer(status, time, bookingTime, startLocation, endLocation);
    }

    /**
     * Like the obsolete-version answer, this is built from no arguments, so its type alone is the
     * message, and each call returns a new instance.
     */
    public ForceLogoutAnswer createForceLogoutAnswer() {
        return new ForceLogoutAnswer();
    }
}
