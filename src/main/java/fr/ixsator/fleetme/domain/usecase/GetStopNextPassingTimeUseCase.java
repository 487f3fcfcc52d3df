/*
 * Asks the user repository for the next passing times at one stop and posts them, with the status,
 * as an answer on the event bus. The stop id is fixed at construction, so each instance queries a
 * single stop, with one call and one post per execute.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetStopNextPassingTimeAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.GetStopNextPassingTimeStatus;

public class GetStopNextPassingTimeUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    public final String stopId;

    public GetStopNextPassingTimeUseCase(final EventBus eventBus,
                                         final AnswerFactory answerFactory,
                                         final UserRepository userRepository,
                                         final String stopId) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.stopId = stopId;
    }

    @Override
    public void execute() {
        GetStopNextPassingTimeStatus status = userRepository.getStopNextPassingTime(stopId);
        // Passing times are forwarded whatever the status, so readers need to check the status
        // first.
        GetStopNextPassingTimeAnswer answer = answerFactory.createGetStopNextPassingTimeAnswer(status.getStatus(), status.getPassingTimes());
        eventBus.postEvent(answer);
    }
}
