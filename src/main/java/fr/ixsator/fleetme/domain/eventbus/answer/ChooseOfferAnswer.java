/*
 * Reply pairing an offer-choice status with the index of the chosen offer, both in final fields.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.service.ChooseOfferStatusType;

public class ChooseOfferAnswer{
    public final ChooseOfferStatusType status;
    /**
     * No range check is made here; the index is stored as given.
     */
    public final int offerIndex;

    public ChooseOfferAnswer(ChooseOfferStatusType status, int offerIndex) {
        this.status = status;
        this.offerIndex = offerIndex;
    }

    public ChooseOfferStatusType getStatus() {
        return status;
    }

    public int getOfferIndex() {
        return offerIndex;
    }
}
