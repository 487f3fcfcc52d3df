/*
 * Reply holding a list of available offers and the status of the request that produced it.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.Offer;
import fr.ixsator.fleetme.domain.service.GetAvailableOfferStatusType;

import java.util.List;

public class GetAvailableOfferAnswer{
    /**
     * Stored as passed in, without a copy, so callers share the same list instance.
     */
    public final List<Offer> offers;
    public final GetAvailableOfferStatusType status;

    public GetAvailableOfferAnswer(List<Offer> offers, GetAvailableOfferStatusType status) {
        this.offers = offers;
        this.status = status;
    }


    public List<Offer> getOffers() {
        return offers;
    }

    public GetAvailableOfferStatusType getStatus() {
        return status;
    }

    /**
     * Delegates to the status; a null status throws NullPointerException.
     */
    public boolean isSuccessful(){
        return status.isSuccess();
    }
}
