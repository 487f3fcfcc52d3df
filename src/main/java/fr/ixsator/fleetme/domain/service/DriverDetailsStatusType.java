/*
 * Driver-details outcomes; INCOMPLETE_PROFILE and SUCCESS both count as success.
 */
package fr.ixsator.fleetme.domain.service;

public enum DriverDetailsStatusType {
    NETWORK_ERROR(-2, -2, false),
    UNKNOWN_ERROR(-3, -3, false),
    /**
     * UNAUTHORIZED_ERROR and NOT_FOUND_ERROR share id -1, so compare constants or codes instead.
     */
    UNAUTHORIZED_ERROR(-1, 401, false),
    NOT_FOUND_ERROR(-1, 404, false),
    INCOMPLETE_PROFILE(0, 1, true),
    SUCCESS(1, 0, true);

    public final int id;
    public final int code;
    public final boolean success;

    DriverDetailsStatusType(int id, int code, boolean success) {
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
     * SUCCESS uses code 0 and INCOMPLETE_PROFILE code 1, so fromCode(0) and fromCode(1) give
     * those; other unmatched codes fall back to UNKNOWN_ERROR.
     */
    public static DriverDetailsStatusType fromCode(int code) {
        for (DriverDetailsStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }
}
