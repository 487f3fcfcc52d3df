/*
 * Reply holding a file reference and a flag saying whether that file was created.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import java.io.File;

public class CreateTemporaryFileForPictureAnswer {
    public final File file;
    /**
     * Independent of file: the constructor does not check that the two agree.
     */
    public final boolean created;
    public CreateTemporaryFileForPictureAnswer(File file, boolean created){
        this.file=file;
        this.created=created;
    }
    public File getFile() {
        return file;
    }
    public boolean isCreated() {
        return created;
    }
}
