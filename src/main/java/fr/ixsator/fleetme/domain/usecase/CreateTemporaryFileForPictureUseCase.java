/*
 * Creates a temporary file from the given prefix and suffix, deletes it again if creation
 * succeeded, and posts the file with a deleted flag as a CreateTemporaryFileForPictureAnswer. The
 * file from the status is posted even when creation failed.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.CreateTemporaryFileForPictureAnswer;
import fr.ixsator.fleetme.domain.repository.SystemRepository;
import fr.ixsator.fleetme.domain.service.CreateTemporaryFileStatus;

import java.io.File;

public class CreateTemporaryFileForPictureUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final SystemRepository systemRepository;
    public final String prefix;
    public final String suffix;

    public CreateTemporaryFileForPictureUseCase(EventBus eventBus, AnswerFactory answerFactory, SystemRepository systemRepository,
                                                String prefix, String suffix) {

        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.systemRepository = systemRepository;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public void execute() {
        CreateTemporaryFileStatus status = systemRepository.createTemporaryFile(prefix, suffix);
        File file = status.getFile();

        boolean deleted = false ;
        // deleted stays false when creation fails; deletion is only attempted on a file that was
        // actually created.
        if (status.isSuccess()){
            // deleted takes the result of deleteFile, so a created file that could not be removed
            // also yields false; receivers cannot tell that case from a failed creation by the
            // flag alone.
            deleted = systemRepository.deleteFile(file);
        }
        CreateTemporaryFileForPictureAnswer answer =
                answerFactory.createTemporaryFileForPictureAnswer(file, deleted);
        eventBus.postEvent(answer);
    }
}
