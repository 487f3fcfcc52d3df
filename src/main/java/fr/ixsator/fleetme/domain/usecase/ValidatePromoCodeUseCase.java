/*
 * Checks one promo code for one user through the user repository and reports the outcome on the
 * event bus. All inputs are fixed at construction, so each instance carries a single request.
 * execute() asks the repository for a status object, splits it into its status type and message,
 * and posts an answer built by the answer factory. Nothing is returned, so the result reaches
 * listeners only through the event bus.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.ValidatePromoCodeStatus;
import fr.ixsator.fleetme.domain.service.ValidatePromoCodeStatusType;

public class ValidatePromoCodeUseCase implements UseCase {

    //------------------------ FIELDS ------------------------
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    public final String promoCode;
    public final String userId;


    //------------------------ CONSTRUCTOR ------------------------
    public ValidatePromoCodeUseCase(final EventBus eventBus,
                                    final AnswerFactory answerFactory,
                                    final UserRepository userRepository,
                                    final String promoCode,
                                    final String userId ) {

        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.promoCode = promoCode;
        this.userId = userId;
    }


    //------------------------ UseCase methods ------------------------
    @Override
    public void execute() {

        // If the repository call throws, execute() exits before anything is posted, so listeners
        // get no answer for that request.
        ValidatePromoCodeStatus validatePromoCodeStatus = userRepository.validatePromoCode(promoCode,userId);
        ValidatePromoCodeStatusType status = validatePromoCodeStatus.getStatus();
        String message = validatePromoCodeStatus.getMessage();

        eventBus.postEvent(this.answerFactory
                .createValidatePromoCodeAnswer(status,message));
    }
}
