/*
 * Lists the validation outcomes of the registration form, each pairing a numeric code with the
 * string resource id the screen shows. Callers pick a constant and read messageRes, directly or
 * through getMessageRes. Nothing here turns a code back into a constant, so code is only data
 * carried with each value.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;

public enum RegisterViewModelMessage {
	/**
	 * UNKNOWN_ERROR, NO_ERROR and the email and password checks reuse login screen strings, while
	 * the identity, birth date and phone checks use register screen strings.
	 */
	UNKNOWN_ERROR(0, R.string.login_activity__error_unknown),
	NO_ERROR(1, R.string.login_activity__error_ok),
	
	EMAIL_EMPTY(2, R.string.login_activity__error_email_empty),
	EMAIL_SPELL(3, R.string.login_activity__error_email_not_correctly_spelled),
	PASSWORD_EMPTY(4, R.string.login_activity__error_password_empty),
	PASSWORD_TOO_SHORT(5, R.string.login_activity__error_password_too_short),
	
	FIRSTNAME_EMPTY(6, R.string.register_activity__error_firstname_empty),
	LASTTNAME_EMPTY(7, R.string.register_activity__error_lastname_empty),
	DAYBIRTH_EMPTY(8, R.string.register_activity__error_daybirth_empty),
	DATE_DONT_EXIST(9, R.string.register_activity__error_birth_wrongdate),
	MONTHBIRTH_EMPTY(10, R.string.register_activity__error_monthbirth_empty),
	YEARBIRTH_EMPTY(11, R.string.register_activity__error_yearbirth_empty),
	PHONE_EMPTY(12, R.string.register_activity__error_phone_empty),
    PHONE_ERROR(13, R.string.register_activity__error_phone_format),
	NO_PICTURE(14, R.string.register_activity__no_picture),

    NOT_OF_LEGAL_AGE(14, R.string.register_activity__not_major),
    NOT_FRENCH_NUMBER(15, R.string.generic__phone_number_start_error),
    INVALID_SUBSCRIPTION_ID(16, R.string.generic__subscription_id_error),
    CONFIRMATION_PASSWORD_EMPTY(17, R.string.login_activity__error_password_confirmation_empty),
    PASSWORD_DIFFERENT(18, R.string.login_activity__error_password_different),
			;
	
	/**
	 * Plain int carried with each constant; no lookup in this enum reads it.
	 */
	public final int code;
	public final int messageRes;
	
	private RegisterViewModelMessage(final int code, final int messageRes) {
		this.code = code;
		this.messageRes = messageRes;
	}
	/**
	 * Returns the string resource id, which an Android Context resolves to the displayed text.
	 */
	public int getMessageRes() {
		return messageRes;
	}
}
