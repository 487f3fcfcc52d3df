/*
 * Drives the login screen by starting login and password-reset use cases, showing progress, and
 * handling their answers received through Otto subscriptions. A successful login stores the
 * passenger's name and picture in preferences and leaves the screen. An uncertified phone stores a
 * registration state that openLogin and goToRegistration later read to send the user to number
 * confirmation. Any other failure is turned into a view message. setView and registerEventBus must
 * come before an answer arrives, because both handlers call the view directly.
 */
package fr.ixsator.fleetme.presentation.presenter;

import android.content.res.Resources;

import com.google.common.base.Preconditions;
import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.domain.Passenger;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.ResetPasswordAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.UserLoginAnswer;
import fr.ixsator.fleetme.domain.service.AuthenticationStatusType;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatusType;
import fr.ixsator.fleetme.domain.usecase.ResetPasswordUseCase;
import fr.ixsator.fleetme.domain.usecase.UserAuthenticationUseCase;
import fr.ixsator.fleetme.presentation.controller.RegistrationState;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.message.AuthenticationAnswerMessage;
import fr.ixsator.fleetme.presentation.message.ResetPasswordMessage;
import fr.ixsator.fleetme.presentation.view.LoginActivityView;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.DismissClickListener;

import javax.inject.Inject;

public class LoginPresenter implements Presenter<LoginActivityView> {

    public static final String logTag = "FLEETME " + LoginPresenter.class.getSimpleName();
    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final ClickListenerFactory clickListenerFactory;
    public final EventBus eventBus;
    public final UserPreferences userPreferences;
    public LoginActivityView view;
    /**
     * Read once when the class loads, from the system configuration rather than the app's own, and
     * sent with each password reset request.
     */
    public static final String language = Resources.getSystem().getConfiguration().locale.getLanguage();

    @Inject
    public LoginPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, ClickListenerFactory clickListenerFactory, UserPreferences userPreferences) {
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.clickListenerFactory = clickListenerFactory;
        this.userPreferences = userPreferences;
    }

    public void setView(LoginActivityView view) {
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
    }

    public void clearView() {
        this.view = null;
    }

    public void login(String login, String password) {
        // Progress is shown before the request runs; each answer handler dismisses it first,
        // whatever the result.
        view.showLoginProgress();
        UserAuthenticationUseCase userAuthenticationUseCase = useCaseFactory.createUserAuthenticationUseCase(login, password);
        useCaseRunner.runUseCase(userAuthenticationUseCase);
    }

    public void resetPassword(String email) {
        view.showResetPasswordProgress();
        ResetPasswordUseCase resetPasswordUseCase = useCaseFactory.createResetPasswordUseCase(email, language);
        useCaseRunner.runUseCase(resetPasswordUseCase);
    }

    public void openLogin() {
        // The PHONE_NOT_CERTIFIED state stored by getUserLoginAnswer sends the user to the number
        // confirmation instead of the login form.
        if (RegistrationState.fromId(userPreferences.getRegistrationState()) == RegistrationState.PHONE_NOT_CERTIFIED) {
            view.navigateToConfirmNumber();
        } else {
            view.showLoginForm();
        }
    }

    public void goToRegistration() {
        // Applies the same stored-state check as openLogin, so an uncertified phone also blocks
        // registration.
        if (RegistrationState.fromId(userPreferences.getRegistrationState()) == RegistrationState.PHONE_NOT_CERTIFIED) {
            view.navigateToConfirmNumber();
        } else {
            view.navigateToRegistration();
        }
    }

    public void unregisterEventBus() {
        // Otto throws IllegalArgumentException when the subscriber is not registered; it is logged
        // here instead, so an extra unregister does not crash the screen.
        try {
            eventBus.unregisterSubscriber(this);
        } catch (IllegalArgumentException e) {
            Logger.createLogger().error(logTag, "LoginPresenter.pause #108 Error while unregistering LoginPresenter", e);
        }
    }

    public void registerEventBus() {
        eventBus.registerSubscriber(this);
    }

    @Subscribe
    public void getUserLoginAnswer(UserLoginAnswer userLoginAnswer) {
        Logger.createLogger().debug(logTag, "LoginPresenter.getUserLoginAnswer #69");
        view.dismissProgressDialog();
        // The checks run in order: logged-in first, then an uncertified phone, then the other
        // failure codes.
        if (userLoginAnswer.isLoggedIn()) {
            Logger.createLogger().debug(logTag, "LoginPresenter.getUserLoginAnswer #72 valid passengerResponse data");
            Passenger passenger = userLoginAnswer.getPassenger();
            userPreferences.setConnected(true);
            userPreferences.setPassengerName(passenger.getName());
            userPreferences.setPassengerPictureUrl(passenger.getImgUrl());
            view.navigateAfterLogin();
        } else if (userLoginAnswer.getAuthenticationStatus() == AuthenticationStatusType.PHONE_NUMBER_NOT_CERTIFIED) {
            // Persisting the state makes later calls to openLogin and goToRegistration skip
            // straight to number confirmation.
            userPreferences.setRegistrationState(RegistrationState.PHONE_NOT_CERTIFIED.getId());
            view.navigateToConfirmNumber();
        } else {
            Logger.createLogger().debug(logTag, "LoginPresenter.getUserLoginAnswer #82 Invalid passengerResponse data");
            int authCode = userLoginAnswer.getStatusCode();
            int responseCode = userLoginAnswer.getDetailsStatusCode();
            AuthenticationStatusType authenticationStatusType = AuthenticationStatusType.fromCode(authCode);
            PassengerDetailsStatusType responseStatusType = PassengerDetailsStatusType.fromCode(responseCode);
            // Wrong credentials win over the details status. For example, WRONG_PASSWORD_OR_EMAIL
            // with a FORBIDDEN details status still shows the wrong credentials message, not the
            // forbidden dialog.
            if (authenticationStatusType.equals(AuthenticationStatusType.WRONG_PASSWORD_OR_EMAIL)) {
                view.showWrongCredentials();
            } else if (responseStatusType.equals(PassengerDetailsStatusType.FORBIDDEN)) {
                view.showAuthForbiddenDialog();
            } else {
                // Any other authentication status is mapped to a message resource and shown.
                AuthenticationAnswerMessage message = AuthenticationAnswerMessage.fromStatusType(authenticationStatusType);
                view.showMessage(message.getMessageRes());
            }
        }
    }

    @Subscribe
    public void resetPasswordAnswer(ResetPasswordAnswer resetPasswordAnswer) {
        Logger.createLogger().debug(logTag, "LoginPresenter.resetPasswordAnswer #119 getResetPasswordAnswer");
        view.dismissProgressDialog();
        // The message is picked from the status before branching, because both the success and
        // error paths use it.
        ResetPasswordMessage message = ResetPasswordMessage.fromStatus(resetPasswordAnswer.getStatus());
        if (resetPasswordAnswer.isSuccessful()) {
            Logger.createLogger().debug(logTag, "LoginPresenter.resetPasswordAnswer #123 valid email");
            // On success the message is shown through the field error slot and the reset form is
            // hidden.
            view.showFieldError(message.getMessageRes());
            view.hideResetPasswordForm();
        } else {
            // On failure a dialog is shown with a listener that only dismisses it, leaving the
            // form open.
            DismissClickListener listener = clickListenerFactory.createDismissListener();
            view.showResetPasswordError(message, listener);
        }
    }

}
