/*
 * Lists the validation outcomes of the profile update form, each pairing a code with a string
 * resource id read through getMessageRes. There is no reverse lookup, so code is only data carried
 * with each constant. Most strings belong to the update screen, but the age, phone number and
 * subscription checks reuse register and generic strings.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;

public enum UpdateInfoMessage {
	/**
	 * Negative codes mark failures and 1 marks success. The form checks count up from 2 to 14.
	 */
	UNKNOWN_ERROR(-1, R.string.update_info_activity__error_unknown),
	NETWORK_ERROR(-2, R.string.update_info_activity__error_network),
	NO_ERROR(1, R.string.update_info_activity__error_ok),

	EMAIL_EMPTY(2, R.string.update_info_activity__error_email_empty),
	EMAIL_SPELL(3, R.string.update_info_activity__error_email_not_correctly_spelled),

	FIRSTNAME_EMPTY(4, R.string.update_info_activity__error_firstname_empty),
	LASTNAME_EMPTY(5, R.string.update_info_activity__error_lastname_empty),
	DAYBIRTH_EMPTY(6, R.string.update_info_activity__error_daybirth_empty),
	DATE_DONT_EXIST(7, R.string.update_info_activity__error_birth_wrongdate),
	MONTHBIRTH_EMPTY(8, R.string.update_info_activity__error_monthbirth_empty),
	YEARBIRTH_EMPTY(9, R.string.update_info_activity__error_yearbirth_empty),
	PHONE_EMPTY(10, R.string.update_info_activity__error_phone_empty),

    NOT_OF_LEGAL_AGE(11, R.string.register_activity__not_major),
    NOT_CORRECT_PHONE_NUMBER(12, R.string.generic__phone_number_start_error),
    PHONE_ERROR(13, R.string.register_activity__error_phone_format),
    INVALID_SUBSCRIPTION_ID(14, R.string.generic__subscription_id_error),
			;
	
	public final int code;
	public final int messageRes;
	
	private UpdateInfoMessage(final int code, final int messageRes) {
		this.code = code;
		this.messageRes = messageRes;
	}

	public int getMessageRes() {
		return messageRes;
	}
}
