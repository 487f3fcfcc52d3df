package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.service.WriteImageToTempFileStatus;

/**
 * imagePath is the path of the picture picked, copied to a temporary file when it had to be.
 */
public class GetImagePathAnswer {
    public final String imagePath;
    public final boolean success;
    public final WriteImageToTempFileStatus status;

    public GetImagePathAnswer(String imagePath, boolean success, WriteImageToTempFileStatus status) {
        this.imagePath = imagePath;
        this.success = success;
        this.status = status;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isSuccessful() {
        return success;
    }

    public WriteImageToTempFileStatus getStatus() {
        return status;
    }
}
