/*
 * Credential removal outcomes where both 200 and 204 succeed; fromCode maps codes and getId
 * exposes the id.
 */
package fr.ixsator.fleetme.domain.service;

public enum DeleteDeviceCredentialStatusType {
    UNKNOWN_ERROR(-1, -1, false),
    /**
     * Code 400 maps here, so fromCode(400) reports a network error.
     */
    NETWORK_ERROR(-2, 400, false),
    NO_CONTENT(-3, 204, true),
    SUCCESS(1, 200, true);

    public final int id;
    public final int code;
    public final boolean success;

    DeleteDeviceCredentialStatusType(int id, int code, boolean success) {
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
     * Unmatched codes, such as 500, fall back to UNKNOWN_ERROR.
     */
    public static DeleteDeviceCredentialStatusType fromCode(int code) {
        for (DeleteDeviceCredentialStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }

    public int getId() {
        return id;
    }
}
