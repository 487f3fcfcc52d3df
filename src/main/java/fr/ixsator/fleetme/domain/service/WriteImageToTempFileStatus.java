/*
 * Bundles the temporary file an image was written to with the write outcome; isSuccess defers to
 * the outcome type's flag.
 */
package fr.ixsator.fleetme.domain.service;

import java.io.File;

public class WriteImageToTempFileStatus {

    public final File file;
    public final WriteImageToTempFileStatusType type;

    public WriteImageToTempFileStatus(File file, WriteImageToTempFileStatusType type) {
        this.file = file;
        this.type = type;
    }

    public WriteImageToTempFileStatusType getType() {
        return type;
    }

    public boolean isSuccess(){
        return type.isSuccess();
    }
}
