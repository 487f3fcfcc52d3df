/*
 * Lists the results of checking the change-password form locally, each with a code and the string
 * resource to display. There is no lookup method, so the validating code picks a constant directly
 * and reads messageRes.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;

/**
 * Contains all the possible values of validation
 */

public enum ChangePasswordFormValidationMessage {

    OK(0, R.string.activity_change_password__form_ok),
    EMPTY_OLD_PASSWORD(1, R.string.activity_change_password__form_error_empty_old_password),
    EMPTY_NEW_PASSWORD(2, R.string.activity_change_password__form_error_empty_new_password),
    EMPTY_NEW_PASSWORD_CONFIRMATION(3, R.string.activity_change_password__form_error_empty_new_password_confirmation),
    NEW_PASSWORD_NOT_IDENTICAL(5, R.string.activity_change_password__form_error_new_password_not_identical),
    ALL_PASSWORDS_ARE_IDENTICAL(6, R.string.activity_change_password__form_error_passwords_are_identical),
    /**
     * Reuses the login screen's too-short string rather than one of the change-password strings.
     */
    PASSWORD_TOO_SHORT(7, R.string.login_activity__error_password_too_short),;

    public final int code;
    public final int messageRes;


    ChangePasswordFormValidationMessage(int code, int messageRes) {
        this.code = code;
        this.messageRes = messageRes;
    }

    public int getMessageRes() {
        return messageRes;
    }
}
