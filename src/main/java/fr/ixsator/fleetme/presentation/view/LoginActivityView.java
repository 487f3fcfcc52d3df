package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.message.ResetPasswordMessage;
import fr.ixsator.fleetme.presentation.model.ViewModel;
import fr.ixsator.fleetme.presentation.view.listener.DismissClickListener;

/**
 * Bound to any ViewModel rather than a login-specific type.
 */
public interface LoginActivityView<T extends ViewModel> extends AppView<T> {

    void hideLoading3();

    void showKeyboard();

    void hideKeyboard();

    void navigateToRegister();

    void showProgress();

    /**
     * The listener travels with the message so the caller is told when it is dismissed.
     */
    void showResetPassword(ResetPasswordMessage message, DismissClickListener listener);

    void hideProgress();

    void showMessage(int resId);

    void clearFields();

    void showFieldError(int resId);

    void navigateToMain();

    void showForgotPassword();

    void hideForgotPassword();
}
