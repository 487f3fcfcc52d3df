/*
 * Selects an offer in the requested quantity through the purchase repository and posts the outcome
 * type and result as a ChooseOfferAnswer on the event bus. It makes one repository call and does
 * not branch on success, so failed outcomes are posted the same way as successful ones.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.ChooseOfferAnswer;
import fr.ixsator.fleetme.domain.repository.PurchaseRepository;
import fr.ixsator.fleetme.domain.service.ChooseOfferStatus;
import fr.ixsator.fleetme.domain.service.ChooseOfferStatusType;

public class ChooseOfferUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final PurchaseRepository purchaseRepository;
    public final int offerId;
    public final int quantity;

    public ChooseOfferUseCase(EventBus eventBus, AnswerFactory answerFactory, PurchaseRepository purchaseRepository, int offerId,
                              int quantity) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.purchaseRepository = purchaseRepository;
        this.offerId = offerId;
        this.quantity = quantity;
    }

    @Override
    public void execute() {
        // offerId and quantity are forwarded unchecked; a zero or negative quantity reaches the
        // repository as given.
        ChooseOfferStatus status = purchaseRepository.chooseOffer(offerId, quantity);
        ChooseOfferStatusType type = status.getType();
        ChooseOfferAnswer answer = answerFactory.createChooseOfferAnswer(type, status.getResult());
        eventBus.postEvent(answer);

    }
}
