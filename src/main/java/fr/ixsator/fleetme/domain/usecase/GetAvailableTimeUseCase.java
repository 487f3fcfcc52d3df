/*
 * Loads the available times from the user repository and posts them as a GetAvailableTimeAnswer.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetAvailableTimeAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.GetAvailableTimeStatus;

public class GetAvailableTimeUseCase implements UseCase {

    public final UserRepository userRepository;
    public final AnswerFactory answerFactory;
    public final EventBus eventBus;

    public GetAvailableTimeUseCase(UserRepository userRepository, AnswerFactory answerFactory, EventBus eventBus) {
        this.userRepository = userRepository;
        this.answerFactory = answerFactory;
        this.eventBus = eventBus;
    }

    @Override
    public void execute() {
        GetAvailableTimeStatus status = this.userRepository.getAvailableTime();
        // On any non-success status the shared GetAvailableTimeAnswer.EMPTY is posted instead of
        // an answer built from the status.
        GetAvailableTimeAnswer answer = GetAvailableTimeAnswer.EMPTY;
        if (status.getType().isSuccess()) {
            // The whole status is passed along with its available times, start time, end time and
            // selected time.
            answer = answerFactory.createGetAvailableTimeAnswer(status, status.getAvailableTimes(), status.getStartTime(), status.getEndTime(), status.getSelectedTime());
        }
        this.eventBus.postEvent(answer);
    }
}
