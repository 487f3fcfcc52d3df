/*
 * Wraps only the promo-code outcome, with isSuccess read from the type. It carries no code value
 * of its own.
 */
package fr.ixsator.fleetme.domain.service;

public class GetUserPromoCodesStatus {
    public final GetUserPromoCodesStatusType type;

    public GetUserPromoCodesStatus(GetUserPromoCodesStatusType type) {
        this.type = type;
    }

    public GetUserPromoCodesStatusType getType() {
        return type;
    }

    public boolean isSuccess() {
        return type.isSuccess();
    }
}
