/*
 * Maps the HTTP status of a stop search to a message resource, with fromHttpStatus doing a
 * first-match scan over the constants.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;

public enum SearchStopMessage {
	UNKNOWN_ERROR(-1, -1, R.string.generic_error__unknown),
	SERVER_ERROR(-1, 500, R.string.generic_error__unknown),
    OK(1, 200, R.string.success),
    NO_ERROR(0, 0, R.string.success);
	
	
	
    public final int code;
    public final int httpStatus;
    public final int messageRes;

    private SearchStopMessage(final int code, final int httpStatus, final int messageRes) {
        this.code = code;
        this.httpStatus = httpStatus;
        this.messageRes = messageRes;
    }

    public int getMessageRes() {
        return messageRes;
    }


    /**
     * Reads httpStatus directly: 500 gives SERVER_ERROR and 0 gives NO_ERROR. An unlisted status
     * such as 404 falls back to UNKNOWN_ERROR, which shows the same message as SERVER_ERROR.
     */
    public static SearchStopMessage fromHttpStatus(final int httpStatus) {
        for (SearchStopMessage m : values()) {
            if (m.httpStatus == httpStatus) {
                return m;
            }
        }
        //default return:
        return SearchStopMessage.UNKNOWN_ERROR;
    }
}
