/*
 * Outcomes of a vehicle details request, each with a level, a code that fromCode matches against,
 * and a success flag.
 */
package fr.ixsator.fleetme.domain.service;

public enum VehicleDetailsStatusType {

    UNKNOWN_ERROR(-3, -3, false),
    NETWORK_ERROR(-2, -2, false),
    UNAUTHORIZED_ERROR(-1, 401, false),
    NOT_FOUND_ERROR(-1, 404, false),
    /**
     * INCOMPLETE_PROFILE counts as a success and shares code -2 with NETWORK_ERROR, so
     * fromCode(-2) returns NETWORK_ERROR, the earlier constant, and never this one.
     */
    INCOMPLETE_PROFILE(0, -2, true),
    SUCCESS(1, 0, true);

    /**
     * Scans the constants in declaration order and returns the first whose code matches; an
     * unmatched code such as 500 falls back to UNKNOWN_ERROR.
     */
    public static VehicleDetailsStatusType fromCode(int code) {
        for (VehicleDetailsStatusType type : VehicleDetailsStatusType.values()) {
            if (type.code == code) {
                return type;
            }
        }

        return UNKNOWN_ERROR;
    }

    public final int level;
    public final int code;
    public final boolean success;

    VehicleDetailsStatusType(int level, int code, boolean success) {
        this.level = level;
        this.code = code;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }
}
