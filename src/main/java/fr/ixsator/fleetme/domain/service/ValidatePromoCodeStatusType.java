/*
 * Two promo-code validation outcomes, each with a numeric code and a validity flag that isValid
 * returns unchanged.
 */
package fr.ixsator.fleetme.domain.service;

public enum ValidatePromoCodeStatusType {
    VALID(1, true),
    NOT_VALID(2, false);

    public final int code;
    public final boolean valid;

    ValidatePromoCodeStatusType(int code, boolean valid) {
        this.code = code ;
        this.valid = valid ;
    }

    public boolean isValid() {
        return valid;
    }
}
