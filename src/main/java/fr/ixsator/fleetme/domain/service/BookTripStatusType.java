/*
 * Booking outcomes with an id, a code for fromCode lookups and a success flag; only SUCCESS is
 * successful.
 */
package fr.ixsator.fleetme.domain.service;

public enum BookTripStatusType {
    UNKNOWN_ERROR(-1, -1, false),
    NETWORK_ERROR(-2, -2, false),
    SUCCESS(1, 200, true),
    ALREADY_BOOKED(2, 409, false),
    ALREADY_STARTED(3, 410, false),
    UNAUTHORIZED_ERROR(4, 401, false),
    BOOKING_DOES_NOT_EXIST_OR_DELETED(5, 404, false),
    /**
     * NO_TICKET_AVAILABLE and GET_AVAILABLE_TICKET_ERROR reuse their ids as codes, so fromCode(6)
     * and fromCode(7) reach them.
     */
    NO_TICKET_AVAILABLE(6, 6, false),
    GET_AVAILABLE_TICKET_ERROR(7, 7, false);


    public final int id;
    public final int code;
    public final boolean success;

    BookTripStatusType(int id, int code, boolean success) {
        this.id = id;
        this.code = code;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the first constant with a matching code, for example fromCode(409) gives
     * ALREADY_BOOKED; any unmatched code gives UNKNOWN_ERROR.
     */
    public static BookTripStatusType fromCode(int code) {
        for (BookTripStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }
}
