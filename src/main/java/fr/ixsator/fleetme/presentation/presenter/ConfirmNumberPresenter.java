/*
 * Runs the phone-number confirmation step of registration against a shared event bus.
 * startListening subscribes this presenter and asks for the registration state, whose answer fills
 * registerViewModel and binds the view. submitPhoneNumber then chooses between showing code entry,
 * asking for a new code, or sending the passenger record again with a changed number.
 * requestValidationCode sends the typed code, and a successful check leads to a user-details
 * fetch. When that fetch succeeds, the presenter stores a certified, connected user in preferences
 * and navigates to the main screen. Every request answers asynchronously through the @Subscribe
 * handlers, which switch the view between phone entry, code entry and error messages.
 */
package fr.ixsator.fleetme.presentation.presenter;

import android.app.Activity;

import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.config.AppConfiguration;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetUserDetailsAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.RegistrationStateAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.SendCodeToPhoneNumberAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.SendValidationCodeAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.UpdatePassengerInfoAnswer;
import fr.ixsator.fleetme.domain.usecase.GetRegistrationStateUseCase;
import fr.ixsator.fleetme.domain.usecase.GetUserDetailsUseCase;
import fr.ixsator.fleetme.domain.usecase.SendCodeToPhoneNumberUseCase;
import fr.ixsator.fleetme.domain.usecase.UpdatePassengerInfoUseCase;
import fr.ixsator.fleetme.presentation.controller.FormValidationController;
import fr.ixsator.fleetme.presentation.controller.RegistrationState;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.message.SendCodeToPhoneNumberAnswerMessage;
import fr.ixsator.fleetme.presentation.message.SendValidationCodeAnswerMessage;
import fr.ixsator.fleetme.presentation.model.RegisterViewModel;
import fr.ixsator.fleetme.presentation.model.mapper.PassengerModelMapper;
import fr.ixsator.fleetme.presentation.view.ConfirmNumberView;
import fr.ixsator.fleetme.presentation.view.activity.ConfirmNumberActivity;

public class ConfirmNumberPresenter implements Presenter<ConfirmNumberView> {

    /**
     * Prefix passed to the Logger calls in this class, so all of its lines share one searchable
     * tag.
     */
    public static final String logTag = "FLEETME " + ConfirmNumberPresenter.class.getSimpleName();

    public ConfirmNumberView view;
    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final EventBus eventBus;
    public final Activity activity;
    public final UserPreferences userPreferences;
    public final AppConfiguration appConfiguration;
    public RegisterViewModel registerViewModel;
    public PassengerModelMapper passengerModelMapper;
    public FormValidationController formValidationController;
    /**
     * Read once from the launching intent in the constructor and never changed afterwards in this
     * class. It stays false when there is no intent or the extra is absent.
     */
    public boolean codeAlreadySent;
    public final DateTimeManager dateTimeManager;




    public ConfirmNumberPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, Activity activity, DateTimeManager dateTimeManager, AppConfiguration appConfiguration, UserPreferences userPreferences, PassengerModelMapper passengerModelMapper, FormValidationController formValidationController) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.activity = activity;
        this.dateTimeManager = dateTimeManager;
        this.appConfiguration=appConfiguration;
        this.userPreferences=userPreferences;
        this.passengerModelMapper = passengerModelMapper;
        this.formValidationController=formValidationController;

        // The intent and the extra are checked first, so an activity started without this flag
        // leaves the field at false.
        if(activity.getIntent()!=null && activity.getIntent().hasExtra(ConfirmNumberActivity.certificationCodeAlreadySentKey)) {
            this.codeAlreadySent = activity.getIntent().getBooleanExtra(ConfirmNumberActivity.certificationCodeAlreadySentKey,false);
        }

    }

    public void setView(ConfirmNumberView view) {
        this.view = view;
    }

    /**
     * A number is rejected only when it fails both the local and the international format checks,
     * so passing either one is enough to continue.
     */
    public void submitPhoneNumber(String phoneNumber) {
        if(!formValidationController.isValidPhone(phoneNumber) && !formValidationController.isValidInternationalPhone(phoneNumber))
            view.showErrorMessage(R.string.register_activity__error_phone_format);
        else {
            // registerViewModel is dereferenced here, so onGetRegistrationStateAnswer must already
            // have run. The comparison is exact string equality, which means spacing or prefix
            // differences count as a new number.
            boolean isSamePhone = phoneNumber.equals(registerViewModel.getPhone());
            // Same number and a code was already sent: no new request
            if(codeAlreadySent && isSamePhone) {
                view.showEnterCode();
            }
            else if (isSamePhone) {
                SendCodeToPhoneNumberUseCase sendCodeUseCase = useCaseFactory.createSendCodeToPhoneNumberUseCase();
                useCaseRunner.runUseCase(sendCodeUseCase);
            } else {
                // Different number: the whole passenger record is resent with the new phone, and
                // the birth date is rebuilt from day, month and year into an ISO string. On
                // success, onUpdatePassengerInfoAnswer shows code entry, so no separate send-code
                // request is made on this branch.
                final String isoDate = dateTimeManager.formatIsoDate(registerViewModel.getDayBirth(), registerViewModel.getMonthBirth(), registerViewModel.getYearBirth());

                UpdatePassengerInfoUseCase uisuc = useCaseFactory.createUpdatePassengerInfoUseCase(isoDate, registerViewModel.getEmail(), registerViewModel.getFirstName(), registerViewModel.getLastName(),
                        phoneNumber, appConfiguration.getDeviceId(), registerViewModel.getSubscriptionId(), "");
                useCaseRunner.runUseCase(uisuc);
            }
        }
    }

    public RegisterViewModel getRegisterViewModel() {
        return registerViewModel;
    }

    /**
     * Intentionally empty. Unsubscribing from the bus is done through stopListening.
     */
    public void onDestroy() {

    }

    public final void fetchUserDetails(){
        GetUserDetailsUseCase guduc = useCaseFactory.createGetUserDetailsUseCase();
        useCaseRunner.runUseCase(guduc);
    }

    public void stopListening() {
        eventBus.unregisterSubscriber(this);
    }

    /**
     * The subscriber is registered before the request runs, so the RegistrationStateAnswer posted
     * on the bus finds this presenter.
     */
    public void startListening() {
        eventBus.registerSubscriber(this);

        fetchRegistrationState();
    }

    public void fetchRegistrationState(){
        GetRegistrationStateUseCase grsuc = useCaseFactory.createGetRegistrationStateUseCase();
        useCaseRunner.runUseCase(grsuc);
    }

    @Subscribe
    public void onGetRegistrationStateAnswer(RegistrationStateAnswer registrationStateAnswer) {
        // Replaces the view model on every answer. submitPhoneNumber reads the stored phone and
        // birth-date parts from this object.
        registerViewModel = passengerModelMapper.transform(registrationStateAnswer.getPassenger());
        view.bind(registerViewModel);
    }

    @Subscribe
    public void onGetUserDataAnswer(GetUserDetailsAnswer getUserDetailsAnswer) {
         if(getUserDetailsAnswer.isSuccessful()) {

             // Writes the phone-certified registration state, the connected flag, the name and the
             // picture URL before navigating, so the next screen reads a logged-in user.
             userPreferences.setRegistrationState(RegistrationState.PHONE_CERTIFIED.getId());
             userPreferences.setConnected(true);
             userPreferences.setPassengerName(getUserDetailsAnswer.getPassengerName());
             userPreferences.setPassengerPictureUrl(getUserDetailsAnswer.getPassengerPictureUrl());

             view.navigateToMain();
        }
        else {
             this.view.showErrorMessage(R.string.get_user_detail_error_message);
         }
    }

    @Subscribe
    public void onSendCodeToPhoneNumberAnswer(SendCodeToPhoneNumberAnswer answer) {
        if(answer.isSuccessful())
            this.view.showEnterCode();
        else {
            // The message resource is chosen by mapping the HTTP status code through
            // SendCodeToPhoneNumberAnswerMessage.
            this.view.showErrorMessage(SendCodeToPhoneNumberAnswerMessage.fromHttpStatus(answer.getStatusCode()).getMessageRes());
        }
    }


    @Subscribe
    public void onSendValidationCodeAnswer(SendValidationCodeAnswer answer) {
        Logger.createLogger().info( logTag, "ConfirmNumberPresenter.onSendValidationCodeAnswer #113");

        // The progress dialog opened by requestValidationCode is hidden before branching, so it
        // closes on both success and failure.
        view.hideCodeValidationProgress();
        if(answer.isSuccessful())
            fetchUserDetails();
        else {
            this.view.showErrorMessage(SendValidationCodeAnswerMessage.fromHttpStatus(answer.getStatusCode()).getMessageRes());
            // After a rejected code, the user is sent back to phone entry rather than left on code
            // entry.
            this.view.showEnterPhoneNumber();
        }
    }

    @Subscribe
    public void onUpdatePassengerInfoAnswer(UpdatePassengerInfoAnswer answer) {
        Logger.createLogger().debug(logTag, "ConfirmNumberPresenter.onUpdatePassengerInfoAnswer #168");
        if(answer.isSuccessful())
            this.view.showEnterCode();
        else {
            // Failures of the passenger update are mapped to messages using the same send-code
            // status mapping.
            this.view.showErrorMessage(SendCodeToPhoneNumberAnswerMessage.fromHttpStatus(answer.getStatusCode()).getMessageRes());
        }
    }

    /**
     * A progress dialog is shown before the request starts. The outcome comes back in
     * onSendValidationCodeAnswer.
     */
    public void requestValidationCode(String verificationCode) {
        this.view.showCodeValidationProgress(R.string.confirm_number_activity__validation_code_dialog_title, R.string.confirm_number_activity__validation_code_dialog_message);
        useCaseRunner.runUseCase(useCaseFactory.createSendValidationCodeUseCase(verificationCode));
    }


}
