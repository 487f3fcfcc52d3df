/*
 * Two outcomes of the endpoint lookup; unlike the other status enums here it has no fromCode, so a
 * value is picked by name.
 */
package fr.ixsator.fleetme.domain.service;

/**
 * NO_CONTENT when no push endpoint is stored.
 */
public enum RetrieveEndpointStatusType {
    NO_CONTENT(-1, 204, false),
    SUCCESS(1, 200, true);

    public final int id;
    public final int code;
    public final boolean success;

    RetrieveEndpointStatusType(int id, int code, boolean success) {
        this.id = id;
        this.code = code;
        this.success = success;
    }
}
