/*
 * Turns a ResetPasswordStatusType from the domain layer into the title and message resources shown
 * after a forgot-password request. fromStatus scans the constants for the one holding that status,
 * and the caller then reads getTitleRes and getMessageRes. Every constant shares one title
 * resource, so only the message changes between outcomes.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.service.ResetPasswordStatusType;

public enum ResetPasswordMessage {
	/**
	 * Negative code and httpStatus values mark outcomes that have no HTTP response behind them.
	 */
	UNKNOWN_ERROR(-1, -1, ResetPasswordStatusType.UNKNOWN_ERROR, R.string.login_activity__forgot_password_title, R.string.login_activity__error_unknown),
	NETWORK_ERROR(-2, -2, ResetPasswordStatusType.NETWORK_ERROR, R.string.login_activity__forgot_password_title, R.string.login_activity__error_network),
	
	SUCCESS(1, 200, ResetPasswordStatusType.SUCCESS, R.string.login_activity__forgot_password_title, R.string.login_activity__forgot_password_message_ok),
	UNKNOWN_EMAIL(2, 404, ResetPasswordStatusType.UNKNOWN_EMAIL, R.string.login_activity__forgot_password_title, R.string.login_activity__error_unknown_email)
	;
	
	public final int code; 
	/**
	 * Carried with the constant only; fromStatus matches on status, not on this number.
	 */
	public final int httpStatus;
	public final ResetPasswordStatusType status;
	public final int titleRes;
	public final int messageRes;
	
	
	
	private ResetPasswordMessage(final int code, final int httpStatusCode, final ResetPasswordStatusType status, final int titleRes, final int messageRes) {
		this.code = code;
		this.httpStatus = httpStatusCode;
		this.status = status;
		this.titleRes = titleRes;
		this.messageRes = messageRes;
	}
	
	/**
	 * Each status appears in one constant, so order does not matter; a null argument equals no
	 * status and yields UNKNOWN_ERROR.
	 */
	public static ResetPasswordMessage fromStatus(final ResetPasswordStatusType status) {
		for (ResetPasswordMessage resetPasswordMessage: values()) {
			if (resetPasswordMessage.getStatus().equals(status)) {
				return resetPasswordMessage;
			}
		}
		//default return:
		return ResetPasswordMessage.UNKNOWN_ERROR;
	}
	
	public final ResetPasswordStatusType getStatus() {
		return status;
	}

	public int getTitleRes() {
		return titleRes;
	}

	public int getMessageRes() {
		return messageRes;
	}
}
