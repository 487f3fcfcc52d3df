/*
 * Two outcomes and no fromCode. NOT_VALID has -1 for id and code and fails; VALID has code 200 and
 * succeeds.
 */
package fr.ixsator.fleetme.domain.service;

/**
 * VALID when the passenger holds a promo code.
 */
public enum GetUserPromoCodesStatusType {
    NOT_VALID(-1, -1, false),
    VALID(1, 200, true);

    public final int id;
    public final int code;
    public final boolean success;

    GetUserPromoCodesStatusType(int id, int code, boolean success) {
        this.id = id;
        this.code = code;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
