/*
 * Translates the HTTP status of a passenger-cancellation call into a message resource by a linear
 * search on httpStatus.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;

/**
 * Contains all possible message for CancelPassenger
 */

public enum CancelPassengerMessage {

    UNKNOWN_ERROR(-1, -1, R.string.generic_error__unknown),
    /**
     * Shares code -1 with UNKNOWN_ERROR; the two are told apart only by httpStatus, which is 500
     * here.
     */
    SERVER_ERROR(-1, 500, R.string.generic_error__unknown),
    OK(1, 204, R.string.driver_information_annulation_trajet),
    /**
     * Status 0 selects this constant, which has the same message as the 204 reply.
     */
    NO_ERROR(0, 0, R.string.driver_information_annulation_trajet);
    public final int code;
    public final int messageRes;
    public final int httpStatus;

    CancelPassengerMessage(int code, int httpStatus, int messageRes) {
        this.code = code;
        this.httpStatus = httpStatus;
        this.messageRes = messageRes;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public static CancelPassengerMessage fromHttpStatus(int httpStatus) {
        for (CancelPassengerMessage message : CancelPassengerMessage.values()) {
            if (message.httpStatus == httpStatus) {
                return message;
            }
        }
        // Any other status, for example 403, yields UNKNOWN_ERROR.
        return UNKNOWN_ERROR;
    }
}
