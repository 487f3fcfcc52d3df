package fr.ixsator.fleetme.presentation.view.callback;

/**
 * Reports each step the user takes in the SMS phone-number confirmation: code or number
 * submitted, step skipped, SMS not received.
 */
public interface ConfirmPhoneNumberCallback {

    void onCodeSubmitted(String verificationCode);

    void onPhoneNumberSubmitted(String phoneNumber);

    void onSkipConfirmation();

    void onSmsNotReceived();

}
