/*
 * Carries an offer-listing outcome type and the offers found; isSuccess delegates to the type.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.Offer;

import java.util.ArrayList;
import java.util.List;

public class GetAvailableOfferStatus {

    public final GetAvailableOfferStatusType type;
    public final List<Offer> offers;
    public List<Offer> getOffers() {
        return offers;
    }

    /**
     * Starts with an empty, modifiable list, so results built this way never hand out a null list.
     */
    public GetAvailableOfferStatus(final GetAvailableOfferStatusType type) {
        super();
        this.type = type;
        this.offers = new ArrayList<>();
    }


    public GetAvailableOfferStatusType getType() {
        return type;
    }

    public boolean isSuccess() {
        return this.type.isSuccess();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show through getOffers.
     */
    public GetAvailableOfferStatus(GetAvailableOfferStatusType type, List<Offer> offers) {
        this.type = type;
        this.offers = offers;
    }
}
