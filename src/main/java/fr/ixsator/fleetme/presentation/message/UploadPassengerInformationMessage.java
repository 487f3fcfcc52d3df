/*
 * Maps the HTTP status of a passenger profile upload to a message resource through fromHttpStatus.
 * Only failure outcomes are listed.
 */
package fr.ixsator.fleetme.presentation.message;

import java.net.HttpURLConnection;

import fr.ixsator.fleetme.alterneo.passenger.R;

public enum UploadPassengerInformationMessage {
	UNKNOWN_ERROR(-1, -1, R.string.update_info_activity__upload_profile_failed),
	EXISTING_ACCOUNT(-2, HttpURLConnection.HTTP_CONFLICT, R.string.registration_activity__email_already_exist_error),
	EXISTING_MTICKET_ACCOUNT_WITH_OTHER_PASSWORD(-3, 421, R.string.registration_activity__mticketing_password_diff),
	/**
	 * Its httpStatus of -4 is not an HTTP status, so fromHttpStatus returns it only when passed
	 * -4.
	 */
	WRONG_PROMO_CODE(-4, -4, R.string.registration_activity__wrong_promo_code)
	;
	
	public final int code; 
	public final int httpStatus;
	public final int messageRes;
	
	
	private UploadPassengerInformationMessage(final int code, final int httpStatus, final int messageRes) {
		this.code = code;
		this.httpStatus = httpStatus;
		this.messageRes = messageRes;
	}

	/**
	 * Example: 409 gives EXISTING_ACCOUNT and 421 gives
	 * EXISTING_MTICKET_ACCOUNT_WITH_OTHER_PASSWORD, while 200 matches nothing and falls back to
	 * UNKNOWN_ERROR.
	 */
	public static UploadPassengerInformationMessage fromHttpStatus(final int httpStatus) {
		for (UploadPassengerInformationMessage answerRegistrationMessage: values()) {
			if (answerRegistrationMessage.getHttpStatus() == httpStatus) {
				return answerRegistrationMessage;
			}
		}
		//default return:
		return UploadPassengerInformationMessage.UNKNOWN_ERROR;
	}
	
	public int getHttpStatus() {
		return httpStatus;
	}

	public int getMessageRes() {
		return messageRes;
	}
}
