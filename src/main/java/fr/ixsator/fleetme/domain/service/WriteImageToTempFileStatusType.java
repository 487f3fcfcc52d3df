/*
 * Outcomes of writing an image to a temporary file: only SUCCESS, with code 0, has its success
 * flag set, and each error has its own negative code.
 */
package fr.ixsator.fleetme.domain.service;

public enum WriteImageToTempFileStatusType {

    UNKNOWN_ERROR(-1, false),
    IO_ERROR(-2, false),
    OUT_OF_MEMORY_ERROR(-3, false),
    SUCCESS(0, true)
    ;

    public final int code;
    public final boolean success;

    WriteImageToTempFileStatusType(int code, boolean success) {
        this.code = code;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
