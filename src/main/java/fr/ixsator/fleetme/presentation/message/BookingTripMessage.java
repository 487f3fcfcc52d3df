/*
 * Maps the HTTP status of a trip-booking reply to the message resource shown to the user.
 * fromHttpStatus walks the constants in order and returns the first with an equal httpStatus, so
 * 409 gives TRIP_ALREADY_BOOKED and 410 gives ALREADY_STARTED.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;

/**
 * Contains all possible message for BookingTrip
 */

public enum BookingTripMessage {

    UNKNOWN_ERROR(-1, -1, R.string.login_activity__error_network),
    NETWORK_ERROR(-2, 500, R.string.login_activity__error_network),
    TRIP_ALREADY_BOOKED(-3, 409, R.string.trip_booking__error_trip_already_booked),
    ALREADY_STARTED(-4, 410, R.string.booking_trip__error_already_started),
    /**
     * These two use small numbers rather than real HTTP codes as their status, so a caller must
     * pass 6 or 7 to reach them.
     */
    NO_TICKET_AVAILABLE(6, 6, R.string.book_trip__no_ticket_error),
    GET_AVAILABLE_TICKET_ERROR(7, 7, R.string.book_trip__get_available_ticket_error),

    SUCCESS(1, 200, R.string.booking_activity__get_bookings_list_message_ok);

    public final int code;
    public final int messageRes;
    public final int httpStatus;

    BookingTripMessage(int code, int httpStatus, int messageRes) {
        this.code = code;
        this.httpStatus = httpStatus;
        this.messageRes = messageRes;
    }

    public static BookingTripMessage fromHttpStatus(int httpStatus) {
        for (BookingTripMessage message : BookingTripMessage.values()) {
            if (message.getHttpStatus() == httpStatus) {
                return message;
            }
        }
        // Unlisted statuses, such as 404, fall back to UNKNOWN_ERROR, which shows the same message
        // as NETWORK_ERROR.
        return UNKNOWN_ERROR;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public int getMessageRes() {
        return messageRes;
    }
}
