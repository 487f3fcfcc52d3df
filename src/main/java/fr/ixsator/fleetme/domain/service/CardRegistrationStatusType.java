/*
 * Card registration outcomes with an id, a lookup code and a success flag; only OK succeeds.
 */
package fr.ixsator.fleetme.domain.service;

public enum CardRegistrationStatusType {
    NETWORK_ISSUE(-2, -2, false),
    UNKNOW_ERROR(-1, -1, false),
    OK(0, 200, true),
    DENIED_UNKNOWN_ACCOUNT(1, 215, false),
    /**
     * Code 5 here is distinct from the UNKNOW_ERROR fallback that fromCode gives for unmatched
     * codes.
     */
    UNEXPECTED_ERROR(2, 5, false);

    public final int id;
    public final int code;
    public final boolean success;

    CardRegistrationStatusType(int id, int code, boolean success) {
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
     * fromCode(215) gives DENIED_UNKNOWN_ACCOUNT; fromCode(0) gives UNKNOW_ERROR, since OK uses
     * 200.
     */
    public static CardRegistrationStatusType fromCode(int code) {
        for (CardRegistrationStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOW_ERROR;
    }
}
