/*
 * Outcome of loading the network. It uses the same four codes as the routes and logical-stops
 * enums, so their results translate by code alone.
 */
package fr.ixsator.fleetme.domain.service;

/**
 * The network loads from its stops and its routes; a failure of either gives the type of the same code.
 */
public enum GetNetworkStatusType {
    UNKNOWN_ERROR(-1, -1, false),
    NETWORK_ERROR(-2, -2, false),
    SUCCESS(1, 200, true),
    UNAUTHORIZED(2, 401, false);

    public final int id;
    public final int code;
    public final boolean success;

    GetNetworkStatusType(int id, int code, boolean success) {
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
     * Linear search on code. Both -1 and any code not listed end at UNKNOWN_ERROR.
     */
    public static GetNetworkStatusType fromCode(int code) {
        for (GetNetworkStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }

    /**
     * Translates by code, not by name: GetRoutesStatusType.UNAUTHORIZED carries 401 and so becomes
     * UNAUTHORIZED here.
     */
    public static GetNetworkStatusType fromRoutesStatus(GetRoutesStatusType type) {
        return fromCode(type.getCode());
    }

    /**
     * Applies the same translation to stops, for example NETWORK_ERROR with code -2 maps to
     * NETWORK_ERROR.
     */
    public static GetNetworkStatusType fromLogicalStopsStatus(GetLogicalStopsStatusType type) {
        return fromCode(type.getCode());
    }
}
