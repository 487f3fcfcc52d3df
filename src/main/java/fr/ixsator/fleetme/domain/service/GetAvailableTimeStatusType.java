package fr.ixsator.fleetme.domain.service;

/**
 * TIME_AVAILABLE when a validated ticket still runs or the last validation is older than the server's reply.
 */
public enum GetAvailableTimeStatusType {
    TIME_UNAVAILABLE(-1, -1, false),
    TIME_AVAILABLE(1, 200, true);

    public final int id;
    public final int code;
    public final boolean success;

    GetAvailableTimeStatusType(int id, int code, boolean success) {
        this.id = id;
        this.code = code;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
