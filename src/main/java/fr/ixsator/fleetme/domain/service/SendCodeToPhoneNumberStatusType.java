/*
 * Enumerates the outcomes of sending a code to a phone, each with an id, a code and a success
 * flag.
 */
package fr.ixsator.fleetme.domain.service;

public enum SendCodeToPhoneNumberStatusType {
    UNKNOWN_ERROR(-1, -1, false),
    NETWORK_ERROR(-2, -2, false),
    SUCCESS(1, 200, true),
    /**
     * Chosen for code 404 only; a 500 does not reach it and maps to UNKNOWN_ERROR.
     */
    SERVER_ERROR(2, 404, false);

    public final int id;
    public final int code;
    public final boolean success;

    SendCodeToPhoneNumberStatusType(int id, int code, boolean success) {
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
     * Returns the first value with a matching code, otherwise UNKNOWN_ERROR.
     */
    public static SendCodeToPhoneNumberStatusType fromCode(int code) {
        for (SendCodeToPhoneNumberStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }
}
