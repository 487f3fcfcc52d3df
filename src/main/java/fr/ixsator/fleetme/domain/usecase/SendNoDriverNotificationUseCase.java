/*
 * Reports a missing driver for one booking. execute sends bookingId through the user repository,
 * turns the status's type into an answer through the answer factory, and posts it on the event
 * bus.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.SendNoDriverNotificationAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.SendNoDriverNotificationStatus;

/**
 * Tells the server that no driver came for the booking given by bookingId.
 */
public class SendNoDriverNotificationUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    public final String bookingId;

    public SendNoDriverNotificationUseCase(final EventBus eventBus,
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
        // The repository call finishes before the answer is built, so each execute posts exactly
        // one answer for one request.
        SendNoDriverNotificationStatus status = userRepository.sendNoDriverNotification(bookingId);
        // Forwarding only the type loses nothing, since the status holds no other field.
        SendNoDriverNotificationAnswer answer = answerFactory.createSendNoDriverNotificationAnswer(status.getType());
        eventBus.postEvent(answer);
    }
}
