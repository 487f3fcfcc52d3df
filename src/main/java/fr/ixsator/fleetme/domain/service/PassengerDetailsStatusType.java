/*
 * Enumerates the outcomes of a passenger-details fetch with their ids, codes and success flags;
 * only SUCCESS has its success flag set.
 */
package fr.ixsator.fleetme.domain.service;

/**
 * FORBIDDEN is the 403 the server gives an account it refuses.
 */
public enum PassengerDetailsStatusType {
    UNKNOWN_ERROR(-1, -1, false),
    NETWORK_ERROR(-2, -2, false),
    SUCCESS(1, 200, true),
    UNAUTHORIZED_ERROR(2, 401, false),
    FORBIDDEN(3, 403, false);

    public final int id;
    public final int code;
    public final boolean success;

    PassengerDetailsStatusType(int id, int code, boolean success) {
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
     * Linear scan in declaration order: fromCode(403) gives FORBIDDEN, fromCode(401) gives
     * UNAUTHORIZED_ERROR, and an unlisted code such as 404 falls through to UNKNOWN_ERROR.
     */
    public static PassengerDetailsStatusType fromCode(int code) {
        for (PassengerDetailsStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }
}
