/*
 * Maps the status of a no-driver notification call to a message resource by a first-match scan on
 * httpStatus.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;

/**
 * Contains all possible message for NoDriverNotification
 */

public enum  NoDriverNotificationMessage {
    UNKNOWN_ERROR(-1, -1, R.string.generic_error__unknown),
    /**
     * UNKNOWN_ERROR and SERVER_ERROR share code -1 and the same message; status 500 picks this
     * one.
     */
    SERVER_ERROR(-1, 500, R.string.generic_error__unknown),
    OK(1, 204, R.string.driver_information_activity__notification_driver),
    /**
     * Status 0 selects NO_ERROR, which shows the trip-cancellation string rather than the
     * notification string that OK shows at 204.
     */
    NO_ERROR(0, 0, R.string.driver_information_annulation_trajet);
    public final int code;
    public final int messageRes;
    public final int httpStatus;

    NoDriverNotificationMessage(int code, int httpStatus, int messageRes) {
        this.code = code;
        this.httpStatus = httpStatus;
        this.messageRes = messageRes;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public static NoDriverNotificationMessage fromHttpStatus(int httpStatus) {
        for (NoDriverNotificationMessage message : NoDriverNotificationMessage.values()) {
            if (message.httpStatus == httpStatus) {
                return message;
            }
        }
        return UNKNOWN_ERROR;
    }
}
