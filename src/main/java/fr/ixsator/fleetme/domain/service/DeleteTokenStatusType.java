/*
 * Two token deletion outcomes with id, code and success flag, but no fromCode lookup, so callers
 * pick constants directly.
 */
package fr.ixsator.fleetme.domain.service;

public enum DeleteTokenStatusType {
    UNKNOWN_ERROR(-2, 0, false),
    SUCCESS(2, 200, true);

    public final int id;
    public final int code;
    public final boolean success;

    DeleteTokenStatusType(int id, int code, boolean success) {
        this.id = id;
        this.code = code;
        this.success = success;
    }
}
