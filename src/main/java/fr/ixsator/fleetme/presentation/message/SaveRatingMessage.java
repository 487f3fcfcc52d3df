/*
 * Maps the HTTP status of a rating submission to a dialog title and message. fromHttpStatus
 * returns the first constant whose httpStatus equals the given one, and the caller then reads
 * getTitleRes and getMessageRes. All constants share one title resource.
 */
package fr.ixsator.fleetme.presentation.message;

import java.net.HttpURLConnection;

import fr.ixsator.fleetme.alterneo.passenger.R;

public enum SaveRatingMessage {
	/**
	 * -1 and -2 are not HTTP statuses; fromHttpStatus returns these constants for those exact
	 * numbers, and UNKNOWN_ERROR also as the fallback.
	 */
	UNKNOWN_ERROR(-1, -1, R.string.rating_activity__post_rating_dialog_title, R.string.error__unknown),
	NETWORK_ERROR(-2, -2, R.string.rating_activity__post_rating_dialog_title, R.string.error__network),
	SUCCESS(1, HttpURLConnection.HTTP_OK, R.string.rating_activity__post_rating_dialog_title, R.string.rating_activity__save_rating_success),
	NOT_FOUND(2, HttpURLConnection.HTTP_NOT_FOUND, R.string.rating_activity__post_rating_dialog_title, R.string.login_activity__error_unknown_email),
	CONFLICT(3, HttpURLConnection.HTTP_CONFLICT, R.string.rating_activity__post_rating_dialog_title, R.string.rating_activity__post_rating_dialog_error_message),
	;
	
	public final int code; 
	public final int httpStatus;
	public final int titleRes;
	public final int messageRes;
	
	
	private SaveRatingMessage(final int code, final int httpStatusCode, final int titleRes, final int messageRes) {
		this.code = code;
		this.httpStatus = httpStatusCode;
		this.titleRes = titleRes;
		this.messageRes = messageRes;
	}

	/**
	 * Example: 409 gives CONFLICT and 200 gives SUCCESS, while 500 matches nothing and falls back
	 * to UNKNOWN_ERROR.
	 */
	public static SaveRatingMessage fromHttpStatus(final int httpStatus) {
		for (SaveRatingMessage saveRatingMessage: values()) {
			if (saveRatingMessage.getHttpStatus() == httpStatus) {
				return saveRatingMessage;
			}
		}
		//default return:
		return SaveRatingMessage.UNKNOWN_ERROR;
	}
	
	public int getHttpStatus() {
		return httpStatus;
	}
	
	public int getTitleRes() {
		return titleRes;
	}

	public int getMessageRes() {
		return messageRes;
	}
	
}
