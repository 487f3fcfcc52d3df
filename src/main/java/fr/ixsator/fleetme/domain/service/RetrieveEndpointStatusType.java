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

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public static RetrieveEndpointStatusType fromCode(int code) {
        for (RetrieveEndpointStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return NO_CONTENT;
    }
}
