/*
 * Outcome of a vehicle trip-plan request. It adds NO_CONTENT, at code 404, to the usual set.
 */
package fr.ixsator.fleetme.domain.service;

/**
 * NO_CONTENT is the 404 the planner gives when no trip runs between the stops.
 */
public enum GetVehicleTripsPlanStatusType {
    UNKNOWN_ERROR(-1, -1, false),
    NETWORK_ERROR(-2, -2, false),
    SUCCESS(1, 200, true),
    UNAUTHORIZED(2, 401, false),
    NO_CONTENT(3, 404, false);

    public final int id;
    public final int code;
    public final boolean success;

    GetVehicleTripsPlanStatusType(int id, int code, boolean success) {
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
     * Returns the constant with the same code: 404 gives NO_CONTENT and 401 gives UNAUTHORIZED.
     * Codes that none of them hold, such as 500, give UNKNOWN_ERROR, which reports failure just as
     * NETWORK_ERROR does.
     */
    public static GetVehicleTripsPlanStatusType fromCode(int code) {
        for (GetVehicleTripsPlanStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }
}
