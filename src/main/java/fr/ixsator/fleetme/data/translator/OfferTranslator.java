/*
 * Turns server offer records into domain Offers. Most fields go straight into the constructor, and
 * the acceptance window strings are parsed with the injected DateTimeManager's parseTime.
 * translateAll maps a list in its original order.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.OfferDataResponse;
import fr.ixsator.fleetme.domain.Offer;
import fr.ixsator.fleetme.domain.date.DateTimeManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OfferTranslator {

    public final DateTimeManager dateTimeManager;

    @Inject
    public OfferTranslator(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }

    public List<Offer> translateAll(List<OfferDataResponse> offerDataResponses) {
        List<Offer> offers = new ArrayList<>();

        // A null list throws NullPointerException in the for-each; an empty list gives an empty
        // result.
        for(OfferDataResponse offerDataResponse : offerDataResponses) {
            offers.add(translate(offerDataResponse));
        }

        return offers;
    }

    public final Offer translate(OfferDataResponse offerDataResponse) {

        String validFrom = offerDataResponse.startAcceptanceDate;
        String validTo = offerDataResponse.endAcceptanceDate;

        // Acceptance dates are parsed only when present, so a missing start or end reaches Offer
        // as null instead of going to parseTime. For example, a null endAcceptanceDate gives an
        // offer with no end.
        return new Offer(offerDataResponse.offerId, offerDataResponse.version, offerDataResponse.name,
                offerDataResponse.priority, offerDataResponse.active, offerDataResponse.maxDuration,
                offerDataResponse.maxInterchanges, offerDataResponse.priceTaxFree, offerDataResponse.priceTaxIncluded,
                validFrom != null ? dateTimeManager.parseTime(validFrom) : null,
                validTo != null ? dateTimeManager.parseTime(validTo) : null,
                offerDataResponse.type);
    }



}
