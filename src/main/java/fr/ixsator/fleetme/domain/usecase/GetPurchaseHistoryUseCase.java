/*
 * Fetches the offers available for purchase, then the purchase history, combines both into one
 * PurchaseHistory and posts it on the event bus with a status type. Offers are fetched first, and
 * the history request runs only when that succeeds, so an offer failure ends with an empty
 * history.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.DomainObjectFactory;
import fr.ixsator.fleetme.domain.Offer;
import fr.ixsator.fleetme.domain.Purchase;
import fr.ixsator.fleetme.domain.PurchaseHistory;
import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.repository.PurchaseRepository;
import fr.ixsator.fleetme.domain.service.GetAvailableOfferStatus;
import fr.ixsator.fleetme.domain.service.GetPurchaseHistoryStatus;
import fr.ixsator.fleetme.domain.service.GetPurchasesHistoryStatusType;

import java.util.List;

public class GetPurchaseHistoryUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final PurchaseRepository purchaseRepository;
    public final DomainObjectFactory domainObjectFactory;

    public GetPurchaseHistoryUseCase(final EventBus eventBus,
                                    final AnswerFactory answerFactory,
                                    final PurchaseRepository purchaseRepository,
                                    final DomainObjectFactory domainObjectFactory
                                    ) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.purchaseRepository = purchaseRepository;
        this.domainObjectFactory = domainObjectFactory;
    }

    @Override
    public void execute() {
        GetPurchasesHistoryStatusType type;
        // Stays EMPTY on the offer-failure path, so that path posts the EMPTY history rather than
        // a partial one.
        PurchaseHistory purchaseHistory = PurchaseHistory.EMPTY;
        GetAvailableOfferStatus getAvailableOfferStatus = purchaseRepository.getAvailableOffers();
        if (getAvailableOfferStatus.isSuccess()) {
            final List<Offer> offers = getAvailableOfferStatus.getOffers();
            GetPurchaseHistoryStatus getPurchaseHistoryStatus = purchaseRepository.getPurchaseHistory();
            // On this path the answer type comes from the history call alone, because the offers
            // call has already succeeded and its status is not passed on.
            type = getPurchaseHistoryStatus.getType();
            final List<Purchase> purchases =  getPurchaseHistoryStatus.getPurchases();
            // Built even when the history call reports a failure, using whatever purchases that
            // status returns.
            purchaseHistory = domainObjectFactory.createPurchaseHistory(offers, purchases);
        } else {
            type = GetPurchasesHistoryStatusType.GET_AVAILABLE_OFFER_ERROR;
        }
        eventBus.postEvent(answerFactory.createGetPurchaseHistoryAnswer(type, purchaseHistory));
    }
}
