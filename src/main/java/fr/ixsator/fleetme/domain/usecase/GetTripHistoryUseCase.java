/*
 * Fetches the user's trip history from the user repository and posts the trips with their status
 * type as one answer on the event bus, with no branching on success.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetTripHistoryAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.GetTripHistoryStatus;

public class GetTripHistoryUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;

    public GetTripHistoryUseCase(final EventBus eventBus,
                                 final AnswerFactory answerFactory,
                                 final UserRepository userRepository) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
    }

    @Override
    public void execute() {
        // Holds the whole status object, from which both the trips and the type are read.
        GetTripHistoryStatus statusType = userRepository.getTripHistory();
        // The trips come before the type here, the reverse of the registration-state and
        // passing-time answers.
        GetTripHistoryAnswer tripHistoryAnswer = answerFactory.createGetTripHistoryAnswer(statusType.getTrips(), statusType.getType());
        eventBus.postEvent(tripHistoryAnswer);
    }
}
