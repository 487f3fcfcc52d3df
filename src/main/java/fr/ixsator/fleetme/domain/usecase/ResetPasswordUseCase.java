/*
 * Requests a password reset and reports the result. execute passes email and language to the user
 * repository, turns the returned status's type into an answer through the answer factory, and
 * posts it on the event bus.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.ResetPasswordAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.ResetPasswordStatus;

/**
 * Asks for a password reset mail sent to email, written in the given language.
 */
public class ResetPasswordUseCase implements UseCase {

    public final UserRepository userRepository;
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final String email;
    public final String language;

    public ResetPasswordUseCase(UserRepository userRepository,
                                EventBus eventBus,
                                AnswerFactory answerFactory,
                                String email,
                                String language) {
        this.userRepository = userRepository;
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.email = email;
        this.language = language;
    }

    @Override
    public void execute() {
        // Both arguments are Strings, in the order email then language; the repository call
        // returns before anything is posted, so the answer always reflects this request.
        ResetPasswordStatus status = userRepository.resetPassword(email, language);
        ResetPasswordAnswer answer = answerFactory.createResetPasswordAnswer(status.getType());
        eventBus.postEvent(answer);
    }
}
