/*
 * Pairs a created File with its outcome type; isSuccess delegates to the type, so a null type
 * makes it throw.
 */
package fr.ixsator.fleetme.domain.service;

import java.io.File;

public class CreateTemporaryFileStatus {
    public final File file;
    public final CreateTemporaryFileStatusType type;

    public CreateTemporaryFileStatus(File file, CreateTemporaryFileStatusType type) {
        this.file = file;
        this.type = type;
    }

    public File getFile() {
        return file;
    }

    public boolean isSuccess() {
        return this.type.isSuccess();
    }
}
