package fr.ixsator.fleetme.domain.service;

/**
 * Status of a passenger info update. code holds the HTTP status this outcome stands for;
 * NETWORK_ERROR uses -2 because no response was received (0 is the data layer's success).
 */
public enum UpdatePassengerInfoStatusType {

    NETWORK_ERROR(-2, -2, false),
    UNKNOWN_ERROR(-1, 400, false),
    EMAIl_ERROR(-1, 409, false),
    SUCCESS(1, 204, true),
    UNAUTHORIZED_ERROR(2, 401, false),
    SERVER_ERROR(1, 500, false);


    /**
     * Returns the first constant whose code matches. Any unmatched code, and 400 itself, gives
     * UNKNOWN_ERROR.
     */
    public static UpdatePassengerInfoStatusType fromCode(int code) {
        for (UpdatePassengerInfoStatusType type : UpdatePassengerInfoStatusType.values()) {
            if (type.code == code) {
                return type;
            }
        }

        return UNKNOWN_ERROR;
    }

    public final int level;
    public final int code;
    public final boolean success;

    UpdatePassengerInfoStatusType(int level, int code, boolean success) {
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
