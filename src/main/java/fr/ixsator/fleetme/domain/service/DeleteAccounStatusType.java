/*
 * Account deletion outcomes; NO_CONTENT (204) and SUCCESS (200) both count as success.
 */
package fr.ixsator.fleetme.domain.service;

public enum DeleteAccounStatusType {
    UNKNOWN_ERROR(-1, -1, false),
    /**
     * NETWORK_ERROR and NO_CONTENT share id -2, so ids cannot tell them apart, but codes can.
     */
    NETWORK_ERROR(-2, 400, false),
    NO_CONTENT(-2, 204, true),
    SUCCESS(1, 200, true);

    public final int id;
    public final int code;
    public final boolean success;

    DeleteAccounStatusType(int id, int code, boolean success) {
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
     * fromCode(400) gives NETWORK_ERROR; unmatched codes give UNKNOWN_ERROR.
     */
    public static DeleteAccounStatusType fromCode(int code) {
        for (DeleteAccounStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }
}
