/*
 * Reply holding a promo code together with the status from validating it.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.service.ValidatePromoCodeStatusType;

public class ValidatePromoCodeAnswer{
    public final ValidatePromoCodeStatusType status;
    /**
     * Stored as given, whatever the status; nothing here clears it when validation fails.
     */
    public final String promoCode;

    public ValidatePromoCodeAnswer(ValidatePromoCodeStatusType status, String promoCode) {
        this.status = status;
        this.promoCode = promoCode;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public ValidatePromoCodeStatusType getStatus() {
        return status;
    }
}
