/*
 * Sends the verification code entered by the user to the user repository and posts the outcome on
 * the event bus. The answer holds a success flag and a numeric code, both taken from the returned
 * status type.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.SendValidationCodeAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.SendValidationCodeStatus;
import fr.ixsator.fleetme.domain.service.SendValidationCodeStatusType;

public class SendValidationCodeUseCase implements UseCase {

    public final UserRepository userRepository;
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;

    /**
     * A shared static instance holding the NO_CONTENT_SUCCESS type. Because it is static final,
     * one object serves every caller instead of a new status being built per use.
     */
    public static final SendValidationCodeStatus noContentSuccessStatus = new SendValidationCodeStatus(SendValidationCodeStatusType.NO_CONTENT_SUCCESS);

    public final String verificationCode;

    public SendValidationCodeUseCase(UserRepository userRepository,
                                     EventBus eventBus,
                                     AnswerFactory answerFactory,
                                     String verificationCode){
        this.userRepository = userRepository;
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.verificationCode = verificationCode;
    }

    @Override
    public void execute() {
        // Only the status type is kept, and both success and code are read from it.
        SendValidationCodeStatusType status = this.userRepository.sendValidationCode(verificationCode).getType();
        int code = status.getCode();
        boolean success = status.isSuccess();
        SendValidationCodeAnswer answer = answerFactory.createSendValidationCodeAnswer(success,code );
        eventBus.postEvent(answer);
    }
}
