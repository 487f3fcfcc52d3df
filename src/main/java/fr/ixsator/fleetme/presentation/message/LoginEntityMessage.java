/*
 * Enumerates the results of checking login or account fields, each with a code and the string to
 * show. The CONFIRM_ constants reuse the strings of their unprefixed counterparts, so each pair
 * differs only in code and identity. There is no lookup by code; callers pick a constant and read
 * messageRes.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;

/**
 * Contains all possible values for login entity
 */

public enum LoginEntityMessage {

    UNKNOWN_ERROR(0, R.string.login_activity__error_unknown),
    NO_ERROR(1, R.string.login_activity__error_ok),

    EMAIL_EMPTY(2, R.string.login_activity__error_email_empty),
    EMAIL_SPELL(3, R.string.login_activity__error_email_not_correctly_spelled),
    PASSWORD_EMPTY(4, R.string.login_activity__error_password_empty),
    PASSWORD_TOO_SHORT(5, R.string.login_activity__error_password_too_short),

    CONFIRM_EMAIL_EMPTY(6, R.string.login_activity__error_email_empty),
    CONFIRM_EMAIL_SPELL(7, R.string.login_activity__error_email_not_correctly_spelled),
    CONFIRM_PASSWORD_EMPTY(8, R.string.login_activity__error_password_empty),
    CONFIRM_PASSWORD_TOO_SHORT(9, R.string.login_activity__error_password_too_short);

    public final int code;
    public final int messageRes;


    LoginEntityMessage(int code, int messageRes) {
        this.code = code;
        this.messageRes = messageRes;
    }

    public int getMessageRes() {
        return messageRes;
    }
}
