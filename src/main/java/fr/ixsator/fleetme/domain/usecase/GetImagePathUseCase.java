/*
 * Resolves a file path for an image URI and posts it with a success flag as a GetImagePathAnswer.
 * URIs whose authority is anything other than "media" are copied into a new temporary file whose
 * path is returned; other URIs, including a null URI or one without authority, are resolved
 * directly by getDataFromUri. Only the copy path sets the write status.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetImagePathAnswer;
import fr.ixsator.fleetme.domain.repository.SystemRepository;
import fr.ixsator.fleetme.domain.service.CreateTemporaryFileStatus;
import fr.ixsator.fleetme.domain.service.GetDataFromUriStatus;
import fr.ixsator.fleetme.domain.service.WriteImageToTempFileStatus;

import java.io.File;
import java.net.URI;

public class GetImagePathUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final SystemRepository systemRepository;
    public final URI uri;
    public final String prefix;
    public final String suffix;

    public GetImagePathUseCase(EventBus eventBus, AnswerFactory answerFactory, SystemRepository systemRepository,
                               URI uri, String prefix, String suffix) {

        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.systemRepository = systemRepository;
        this.uri = uri;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public void execute() {
        String path;
        boolean success ;

        // Stays null unless a write was attempted, so the answer's write status is null on the
        // direct path and when temporary file creation fails.
        WriteImageToTempFileStatus imageWriteStatus = null ;
        // Images from other providers than "media" are copied into a temporary file
        if (uri != null && uri.getAuthority() != null && !uri.getAuthority().equals("media")) {

            CreateTemporaryFileStatus status = systemRepository.createTemporaryFile(prefix, suffix);
            if (status.isSuccess()) {
                File file = status.getFile();
                imageWriteStatus = systemRepository.writeImageToTempFile(uri, file);
                success = imageWriteStatus.isSuccess();
                // The path is returned even when the write failed; success is then false, and
                // callers must check it before using the file.
                path = file.getPath();
            } else {
                success = false ;
                path = null ;
            }

        } else {
            // A null uri reaches this branch and is handed to getDataFromUri as is.
            GetDataFromUriStatus dataStatus = systemRepository.getDataFromUri(uri);
            path = dataStatus.getPath();
            success = dataStatus.isSuccess();
        }

        GetImagePathAnswer answer = answerFactory.createGetImagePathAnswer(path, success, imageWriteStatus);
        eventBus.postEvent(answer);
    }
}
