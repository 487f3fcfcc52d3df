/*
 * Enumerates validation code outcomes with their ids, codes and success flags; two values, for 200
 * and 204, both count as success.
 */
package fr.ixsator.fleetme.domain.service;

/**
 * BAD_VALIDATION_CODE is the 404 the server gives a code that does not match.
 */
public enum SendValidationCodeStatusType {
    UNKNOWN_ERROR(-1, -1, false),
    NETWORK_ERROR(-2, -2, false),
    SUCCESS(1, 200, true),
    NO_CONTENT_SUCCESS(2, 204, true),
    BAD_VALIDATION_CODE(3, 404, false),
    SERVER_ERROR(4, 500, false);

    public final int id;
    public final int code;
    public final boolean success;

    SendValidationCodeStatusType(int id, int code, boolean success) {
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
     * Takes the first code match in declaration order: 204 gives NO_CONTENT_SUCCESS, 500 gives
     * SERVER_ERROR, and an unlisted code such as 401 gives UNKNOWN_ERROR.
     */
    public static SendValidationCodeStatusType fromCode(int code) {
        for (SendValidationCodeStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }
}
