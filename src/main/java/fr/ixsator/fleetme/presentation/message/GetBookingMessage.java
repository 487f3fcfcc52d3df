/*
 * Converts the status of a bookings-list request into the title and message resources to display,
 * plus a domain status type. fromHttpStatus compares each constant's httpStatus in declaration
 * order and returns the first equal one.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.service.GetBookingsStatusType;

/**
 * Contains all possible message for GetBookings
 */

public enum GetBookingMessage {

    /**
     * Every constant uses the same title and only the message differs; both error constants show
     * the network error string.
     */
    UNKNOWN_ERROR(-1, -1, GetBookingsStatusType.UNKNOWN_ERROR, R.string.booking_activity__get_bookings_list_title,
            R.string.login_activity__error_network),
    NETWORK_ERROR(-2, -2, GetBookingsStatusType.NETWORK_ERROR, R.string.booking_activity__get_bookings_list_title,
            R.string.login_activity__error_network),

    SUCCESS(1, 200, GetBookingsStatusType.SUCCESS, R.string.booking_activity__get_bookings_list_title,
            R.string.booking_activity__get_bookings_list_message_ok);

    public final int code;
    public final int messageRes;
    public final int titleRes;
    public final int httpStatus;
    public final GetBookingsStatusType statusType;

    GetBookingMessage(int code, int httpStatus, GetBookingsStatusType statusType, int titleRes, int messageRes) {
        this.code = code;
        this.httpStatus = httpStatus;
        this.statusType = statusType;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    public static GetBookingMessage fromHttpStatus(int httpStatus) {
        for (GetBookingMessage GetBookingMessage : GetBookingMessage.values()) {
            if (GetBookingMessage.getHttpStatus() == httpStatus) {
                return GetBookingMessage;
            }
        }
        // Any status other than -2 or 200, for example 500, becomes UNKNOWN_ERROR. A status of -1
        // also reaches it directly.
        return UNKNOWN_ERROR;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public int getMessageRes() {
        return messageRes;
    }
}
