/*
 * Temporary file outcomes; unlike most status enums here, it has a code and success flag but no id
 * or fromCode lookup.
 */
package fr.ixsator.fleetme.domain.service;

public enum CreateTemporaryFileStatusType {
    UNKNOWN_ERROR(-1, false),
    IO_ERROR(-2, false),
    SUCCESS(0, true);

    public final int code;
    public final boolean success;

    CreateTemporaryFileStatusType(final int code, final boolean status) {
        this.code = code;
        this.success = status;
    }

    public boolean isSuccess() {
        return success;
    }

}
