/*
 * Registers a payment card for the given registration id through the purchase repository and posts
 * the outcome on the event bus. The status type, URL, reference, description and contract id are
 * copied from the repository's status into the answer; this class does not branch on the outcome,
 * so failures are posted the same way as successes.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.repository.PurchaseRepository;
import fr.ixsator.fleetme.domain.service.CardRegistrationStatus;
import fr.ixsator.fleetme.domain.service.CardRegistrationStatusType;

public class CardRegistrationUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final PurchaseRepository purchaseRepository;
    public final int registrationId;

    public CardRegistrationUseCase(EventBus eventBus, PurchaseRepository purchaseRepository, AnswerFactory answerFactory,int registrationId) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.registrationId = registrationId;
        this.purchaseRepository = purchaseRepository;
    }

    @Override
    public void execute() {

        CardRegistrationStatus status = purchaseRepository.registerCard(registrationId);
        CardRegistrationStatusType cardRegistrationStatusType = status.getType();
        String url = status.getUrl();
        String description = status.getDescription();
        String contractId = status.getContractId();
        String reference = status.getReference();

        // reference is passed before description here, unlike the order the values were read in;
        // keep this argument order when editing the call.
        eventBus.postEvent(
                answerFactory.createCardRegistrationAnswer(cardRegistrationStatusType, url, reference, description, contractId));
    }
}
