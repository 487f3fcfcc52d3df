/*
 * Fetches the currently available offers from the purchase repository and posts them with the
 * status type as a GetAvailableOfferAnswer. Offers and type are passed through without any check,
 * so a failed fetch still posts whatever offer list the status holds.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.Offer;
import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.repository.PurchaseRepository;
import fr.ixsator.fleetme.domain.service.GetAvailableOfferStatus;
import fr.ixsator.fleetme.domain.service.GetAvailableOfferStatusType;

import java.util.List;

public class GetAvailableOfferUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final PurchaseRepository purchaseRepository;

    public GetAvailableOfferUseCase(EventBus eventBus, AnswerFactory answerFactory, PurchaseRepository purchaseRepository) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.purchaseRepository = purchaseRepository;
    }

    @Override
    public void execute() {

        GetAvailableOfferStatus status = purchaseRepository.getAvailableOffers();
        GetAvailableOfferStatusType type = status.getType();
        List<Offer> offers = status.getOffers();

        // The factory takes the offers first and the type second, the reverse of the order they
        // were read in.
        eventBus.postEvent(
                answerFactory.createGetAvailableOfferAnswer(offers, type));
    }
}
