/*
 * Maps the status of a change-password reply to a message resource through fromHttpStatus, a
 * first-match scan on httpStatus.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;

/**
 * Contains all possible values for ChangePassword
 */

public enum ChangePasswordMessage {

    UNKNOWN_ERROR(-1, -1, R.string.activity_change_password__unknow_error),
    NETWORK_ERROR(-2, -2, R.string.activity_change_password__unknow_error),

    /**
     * These three share code 0, and only httpStatus separates them: 204 gives OK, 101 gives
     * WRONG_OLD_PASSWORD and 102 gives PASSWORD_IDENTICVAL.
     */
    OK(0, 204, R.string.activity_change_password__reposne_ok),
    WRONG_OLD_PASSWORD(0, 101, R.string.activity_change_password__wrong_old_password),
    PASSWORD_IDENTICVAL(0, 102, R.string.activity_change_password__old_and_new_identical);

    public final int code;
    public final int messageRes;
    public final int httpStatus;

    ChangePasswordMessage(int code, int httpStatus, int messageRes) {
        this.code = code;
        this.httpStatus = httpStatus;
        this.messageRes = messageRes;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public static ChangePasswordMessage fromHttpStatus(int httpStatus) {
        for (ChangePasswordMessage message : ChangePasswordMessage.values()) {
            if (message.httpStatus == httpStatus) {
                return message;
            }
        }
        // Unmatched statuses get UNKNOWN_ERROR. Status -2 selects NETWORK_ERROR, which shows the
        // same string.
        return UNKNOWN_ERROR;
    }
}
