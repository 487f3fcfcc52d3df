/*
 * Cancels one booking and reports the outcome. execute sends bookingId through the user
 * repository, wraps the status's type in an answer from the answer factory, and posts it on the
 * event bus.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.SendCancelPassengerAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.SendCancelPassengerStatus;

/**
 * Cancels the passenger's booking given by bookingId.
 */
public class SendCancelPassengerUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    public final String bookingId;

    public SendCancelPassengerUseCase(final EventBus eventBus,
                                  final AnswerFactory answerFactory,
                                  final UserRepository userRepository,
                                  final String bookingId) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.bookingId = bookingId;
    }

    @Override
    public void execute() {
        SendCancelPassengerStatus status = userRepository.sendCancelPassenger(bookingId);
        // The status holds nothing but its type, so forwarding the type loses no data; a success
        // here is the 204 outcome of SendCancelPassengerStatusType.
        SendCancelPassengerAnswer answer = answerFactory.createSendCancelPassengerAnswer(status.getType());
        eventBus.postEvent(answer);
    }
}
