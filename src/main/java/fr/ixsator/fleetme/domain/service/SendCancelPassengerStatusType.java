/*
 * Enumerates the outcomes of a cancellation, each with an id, a code and a success flag; its
 * success code is 204, not 200.
 */
package fr.ixsator.fleetme.domain.service;

public enum SendCancelPassengerStatusType {
    UNKNOWN_ERROR(-1, -1, false),
    NETWORK_ERROR(-2, -2, false),
    SUCCESS(1, 204, true);

    public final int id;
    public final int code;
    public final boolean success;

    SendCancelPassengerStatusType(int id, int code, boolean success) {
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
     * Because SUCCESS matches only 204, fromCode(200) falls through to UNKNOWN_ERROR, as does
     * every code other than 204, -1 and -2.
     */
    public static SendCancelPassengerStatusType fromCode(int code) {
        for (SendCancelPassengerStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }
}
