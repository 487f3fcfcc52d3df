/*
 * Declares the login screen's states: login form and progress, credential and field errors,
 * password reset, and where to go next.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.message.ResetPasswordMessage;
import fr.ixsator.fleetme.presentation.model.ViewModel;
import fr.ixsator.fleetme.presentation.view.listener.DismissClickListener;

public interface LoginActivityView<T extends ViewModel> extends AppView<T> {

    void navigateAfterLogin();

    /**
     * Closes the progress dialog shown during login.
     */
    void dismissProgressDialog();

    void showAuthForbiddenDialog();

    void showLoginForm();

    void showResetPasswordProgress();

    /**
     * The caller passes the listener, so it decides what happens when the error dialog is
     * dismissed.
     */
    void showResetPasswordError(ResetPasswordMessage message, DismissClickListener listener);

    void hideResetPasswordForm();

    void showMessage(int resId);

    void showWrongCredentials();

    void showFieldError(int resId);

    void showLoginProgress();

    void navigateToRegistration();

    /**
     * Leads to number confirmation instead of the main flow.
     */
    void navigateToConfirmNumber();
}
