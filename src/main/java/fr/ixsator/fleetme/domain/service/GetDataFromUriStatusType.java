/*
 * Result kinds for turning a Uri into data. Only SUCCESS, with code 0, is a success; both errors
 * carry negative codes, and there is no id field.
 */
package fr.ixsator.fleetme.domain.service;

public enum GetDataFromUriStatusType {

    UNKNOWN_ERROR(-1, false),
    IO_ERROR(-2, false),
    SUCCESS(0, true);

    public final int code;
    public final boolean success;

    GetDataFromUriStatusType(int code, boolean success) {
        this.code = code;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
