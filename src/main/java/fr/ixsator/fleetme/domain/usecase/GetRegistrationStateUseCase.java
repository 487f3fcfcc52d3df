/*
 * Asks the user repository for the current registration state and posts an answer holding that
 * state's type and passenger on the event bus. There is one repository call and one post per
 * execute, with no branching, so failures travel inside the status type.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.RegistrationStateAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.RegistrationStateStatus;

public class GetRegistrationStateUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;

    public GetRegistrationStateUseCase(final EventBus eventBus,
                                       final AnswerFactory answerFactory,
                                       final UserRepository userRepository) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
    }

    @Override
    public void execute() {
        final RegistrationStateStatus status = userRepository.getRegistrationState();
        // The passenger is passed on as returned, whatever the type says.
        final RegistrationStateAnswer answer = answerFactory.createRegistrationStateAnswer(status.getType(), status.getPassenger());
        eventBus.postEvent(answer);
    }

}
