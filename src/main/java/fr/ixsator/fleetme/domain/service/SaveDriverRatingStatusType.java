/*
 * Enumerates the outcomes of saving a driver rating with their ids, codes and success flags; only
 * SUCCESS counts as a success.
 */
package fr.ixsator.fleetme.domain.service;

public enum SaveDriverRatingStatusType {
    UNKNOWN_ERROR(-1, -1, false),
    NETWORK_ERROR(-2, -2, false),
    SUCCESS(1, 200, true),
    NOT_FOUND(2, 404, false),
    CONFLICT(3, 409, false);

    public final int id;
    public final int code;
    public final boolean success;

    SaveDriverRatingStatusType(int id, int code, boolean success) {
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
     * Scans in declaration order: 404 maps to NOT_FOUND, 409 to CONFLICT, and anything unlisted,
     * such as 500, to UNKNOWN_ERROR.
     */
    public static SaveDriverRatingStatusType fromCode(int code) {
        for (SaveDriverRatingStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }
}
