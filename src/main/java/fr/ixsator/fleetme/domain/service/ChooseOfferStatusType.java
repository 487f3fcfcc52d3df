/*
 * Offer-choice outcomes with an id, a lookup code and a success flag; only OK succeeds.
 */
package fr.ixsator.fleetme.domain.service;

public enum ChooseOfferStatusType {
    /**
     * TOKEN_EXPIRED has a negative id but code 403, so fromCode(403) reaches it.
     */
    TOKEN_EXPIRED(-3, 403, false),
    NETWORK_ISSUE(-2, -2, false),
    UNKNOW_ERROR(-1, -1, false),
    OK(0, 0, true),
    DENIED_OLD_VERSION(1, 101, false),
    DENIED_UNAUTHORIZED(2, 102, false),
    DENIED_UNKNOW_OFFER(3, 103, false),
    DENIED_UNKNOW_USER(4, 201, false),
    DENIED_UNEXPECTED_ERROR(5, 109, false);

    public final int id;
    public final int code;
    public final boolean success;

    ChooseOfferStatusType(int id, int code, boolean success) {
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
     * Unlike its sibling enums, an unmatched code falls back to DENIED_UNEXPECTED_ERROR;
     * UNKNOW_ERROR comes back only for -1.
     */
    public static ChooseOfferStatusType fromCode(int code) {
        for (ChooseOfferStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return DENIED_UNEXPECTED_ERROR;
    }
}
