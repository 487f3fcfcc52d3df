package fr.ixsator.fleetme.presentation.view.callback;

/**
 * Reports each outcome of the SMS phone-number confirmation: sent, error, resend, cancel.
 */
public interface ConfirmPhoneNumberCallback {

    void onSmsSent(String verificationCode);

    void onSmsError(String message);

    void onResendCode();

    void onCancelConfirmation();

}
