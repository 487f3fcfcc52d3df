/*
 * Carries an offer-choice outcome type and an offer id; getResult returns that offer id, not a
 * separate result value.
 */
package fr.ixsator.fleetme.domain.service;

public class ChooseOfferStatus {

    public final ChooseOfferStatusType type;
    public final int offerId;

    public ChooseOfferStatus(ChooseOfferStatusType type, int offerId) {
        this.type = type;
        this.offerId = offerId;
    }

    public ChooseOfferStatusType getType() {
        return type;
    }

    public int getResult() {
        return offerId;
    }
}
