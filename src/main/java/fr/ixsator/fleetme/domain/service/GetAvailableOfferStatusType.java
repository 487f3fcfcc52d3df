/*
 * Offer-listing outcomes with an id, a lookup code and a success flag; only OK succeeds.
 */
package fr.ixsator.fleetme.domain.service;

public enum GetAvailableOfferStatusType {
    NETWORK_ISSUE(-2, -2, false),
    UNKNOW_ERROR(-1, -1, false),
    OK(0, 0, true),
    /**
     * Shares code 215 with DENIED_UNKNOWN_ACCOUNT in CardRegistrationStatusType.
     */
    DENIED_UNKNOWN_ACCOUNT(1, 215, false);

    public final int id;
    public final int code;
    public final boolean success;

    GetAvailableOfferStatusType(int id, int code, boolean success) {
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
     * fromCode(0) gives OK and fromCode(215) gives DENIED_UNKNOWN_ACCOUNT.
     */
    public static GetAvailableOfferStatusType fromCode(int code) {
        for (GetAvailableOfferStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        // Unmatched codes fall back to UNKNOW_ERROR, so fromCode(500) reads as an
        // unknown error.
        return UNKNOW_ERROR;
    }
}
