/*
 * Wraps the avatar path captured at construction in a File and hands it to the repository to
 * attach as the passenger's avatar. The resulting status type is then posted on the event bus.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.UploadAvatarAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.PassengerAddAvatarStatusType;

import java.io.File;

public class UploadAvatarUseCase implements UseCase {

    /**
     * Prefixed log tag built from the class's simple name.
     */
    public static final String TAG = "FLEETME " + UploadAvatarUseCase.class.getSimpleName();

    public final UserRepository userRepository;
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final String avatarPath;

    public UploadAvatarUseCase(UserRepository userRepository,
                                     EventBus eventBus,
                                     AnswerFactory answerFactory,
                                     String avatarPath){
        this.userRepository = userRepository;
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.avatarPath = avatarPath;
    }

    @Override
    public void execute() {

        // new File does not touch the disk, so a missing or unreadable file is only noticed by the
        // repository call.
        File avatarFile = new File(avatarPath);
        PassengerAddAvatarStatusType type = userRepository.addPassengerAvatar(avatarFile).getType();
        UploadAvatarAnswer answer = answerFactory.createUploadAvatarAnswer(type);
        eventBus.postEvent(answer);
    }
}
