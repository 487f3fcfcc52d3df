/*
 * Asks the user repository to send a code to the user's phone number and posts the outcome on the
 * event bus as a success flag and a numeric code. Both values are read from the returned status
 * type. No phone number is passed in, so the repository decides which number is used.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.SendCodeToPhoneNumberAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.SendCodeToPhoneNumberStatusType;

public class SendCodeToPhoneNumberUseCase implements UseCase {

    public final UserRepository userRepository;
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;

    public SendCodeToPhoneNumberUseCase(UserRepository userRepository,
                                        EventBus eventBus,
                                        AnswerFactory answerFactory){
        this.userRepository = userRepository;
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
    }

    @Override
    public void execute() {
        // Only the status type is kept, and the rest of the status object is dropped.
        SendCodeToPhoneNumberStatusType status = this.userRepository.sendCodeToPhoneNumber().getType();
        int code = status.getCode();
        boolean success = status.isSuccess();
        SendCodeToPhoneNumberAnswer answer = answerFactory.createSendCodeToPhoneNumberAnswer(success,code );
        eventBus.postEvent(answer);
    }
}
