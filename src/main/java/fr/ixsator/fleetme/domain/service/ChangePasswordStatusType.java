/*
 * Password change outcomes; only OK, with code 204, counts as success.
 */
package fr.ixsator.fleetme.domain.service;

public enum ChangePasswordStatusType {
    UNKNOWN_ERROR(-1, -1, false),
    NETWORK_ERROR(-2, -2, false),
    OK(0, 204, true);

    public final int id;
    public final int code;
    public final boolean success;

    ChangePasswordStatusType(int id, int code, boolean success) {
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
     * Looks codes up linearly, so fromCode(204) gives OK, while 200 or any other unmatched code
     * falls back to UNKNOWN_ERROR.
     */
    public static ChangePasswordStatusType fromCode(int code) {
        for (ChangePasswordStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }
}
