package fr.ixsator.fleetme.domain.repository;

import fr.ixsator.fleetme.domain.service.CardRegistrationStatus;
import fr.ixsator.fleetme.domain.service.ChooseOfferStatus;
import fr.ixsator.fleetme.domain.service.GetAvailableOfferStatus;
import fr.ixsator.fleetme.domain.service.GetPurchaseHistoryStatus;

/**
 * chooseOffer needs both an offer id and a quantity. The listing calls take no arguments, so their
 * scope comes from the implementation.
 */
public interface PurchaseRepository {
    CardRegistrationStatus registerCard(int id);
    ChooseOfferStatus chooseOffer(int offerId, int quantity);
    GetAvailableOfferStatus getAvailableOffers();
    GetPurchaseHistoryStatus getPurchaseHistory();
}
