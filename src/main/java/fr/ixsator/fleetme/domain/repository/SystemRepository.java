/*
 * Wraps file work behind status results: a File from createTemporaryFile can serve as the target
 * of writeImageToTempFile and later go to deleteFile, which reports its outcome as a plain
 * boolean.
 */
package fr.ixsator.fleetme.domain.repository;

import fr.ixsator.fleetme.domain.service.CreateTemporaryFileStatus;
import fr.ixsator.fleetme.domain.service.GetDataFromUriStatus;
import fr.ixsator.fleetme.domain.service.WriteImageToTempFileStatus;

import java.io.File;
import java.net.URI;

public interface SystemRepository {
    CreateTemporaryFileStatus createTemporaryFile(String prefix, String suffix);

    GetDataFromUriStatus getDataFromUri(URI photoUri);

    WriteImageToTempFileStatus writeImageToTempFile(URI sourceUri, File tempImageFile);

    boolean deleteFile(File file);
}
