/*
 * Requests the user's promo codes from the user repository and posts an answer built only from the
 * returned status type on the event bus. There is one call and one post per execute, with no
 * branching.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.GetUserPromoCodesStatus;

public class GetUserPromoCodeUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;


    /**
     *  Construction
     * @param eventBus The following EventBus instance that will receive the event
     */
    public GetUserPromoCodeUseCase(final EventBus eventBus,
                                   final AnswerFactory answerFactory,
                                   final UserRepository userRepository) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
    }

    @Override
    public void execute() {
        GetUserPromoCodesStatus status = userRepository.getUserPromoCodes();

        // Only the type reaches the answer, so any promo code data in the status is not forwarded
        // by this method.
        eventBus.postEvent(answerFactory.createGetUserPromoCodesAnswer(status.getType()));
    }
}
