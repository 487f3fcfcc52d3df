/*
 * Enumerates registration outcomes, each with an id, a status code and whether it counts as
 * success; SUCCESS alone has that flag set.
 */
package fr.ixsator.fleetme.domain.service;

public enum RegistrationStatusType {
    UNKNOWN_ERROR(-1, -1, false),
    NETWORK_ISSUE(-2, -2, false),
    SUCCESS(1, 200, true),
    EXISTING_ACCOUNT(2, 409, false),
    EXISTING_MTICKET_ACCOUNT_WITH_OTHER_PASSWORD(3, 421, false);

    public final int id;
    public final int code;
    public final boolean success;

    RegistrationStatusType(int id, int code, boolean success) {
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
     * The first matching code wins in declaration order, so fromCode(421) gives
     * EXISTING_MTICKET_ACCOUNT_WITH_OTHER_PASSWORD and any unlisted code gives UNKNOWN_ERROR.
     */
    public static RegistrationStatusType fromCode(int code) {
        for (RegistrationStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }
}
