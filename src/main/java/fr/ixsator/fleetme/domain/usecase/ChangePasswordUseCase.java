/*
 * Asks the user repository to replace the old password with the new one and posts one
 * ChangePasswordAnswer on the event bus per execute call.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.ChangePasswordAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.ChangePasswordStatus;

public class ChangePasswordUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    public final String oldPassword;
    public final String newPassword;

    public ChangePasswordUseCase(EventBus eventBus, AnswerFactory answerFactory, UserRepository userRepository,
                                 String oldPassword, String newPassword) {

        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public void execute() {

        ChangePasswordStatus status = userRepository.changePassword(oldPassword, newPassword);
        // The answer carries only the success flag and numeric code of the status type, not the
        // type itself, so receivers work from the code.
        ChangePasswordAnswer answer = answerFactory.createChangePasswordAnswer(status.getType().isSuccess(), status.getType().getCode());
        eventBus.postEvent(answer);
    }
}
