/*
 * Deletes the user's account through the user repository, logs out only when deletion succeeded,
 * and posts the status type as a DeleteAccountAnswer.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.DeleteAccountAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.DeleteAccountStatus;

public class DeleteAccountUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;

    public DeleteAccountUseCase(EventBus eventBus, AnswerFactory answerFactory, UserRepository userRepository) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
    }

    @Override
    public void execute() {

        DeleteAccountStatus status = userRepository.deleteAccount();
        if (status.getType().isSuccess()) {
            // Logout runs before the answer is posted, so it has already happened when a success
            // answer arrives; on failure logout is skipped.
            userRepository.logout();
        }

        DeleteAccountAnswer answer = answerFactory.createDeleteAccountAnswer(status.getType());
        eventBus.postEvent(answer);
    }
}
