/*
 * Maps the reply code of a bookings request onto an outcome, each with its own id, code and
 * success flag.
 */
package fr.ixsator.fleetme.domain.service;

public enum GetBookingsStatusType {
    UNKNOWN_ERROR(-1, -1, false),
    NETWORK_ERROR(-2, -2, false),
    SUCCESS(1, 200, true),
    UNAUTHORIZED_ERROR(2, 401, false);

    public final int id;
    public final int code;
    public final boolean success;

    GetBookingsStatusType(int id, int code, boolean success) {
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
     * Returns the first constant whose code equals the argument, for example 401 gives
     * UNAUTHORIZED_ERROR. A code that no constant holds, such as 500, gives UNKNOWN_ERROR.
     */
    public static GetBookingsStatusType fromCode(int code) {
        for (GetBookingsStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }
}
