package fr.ixsator.fleetme.domain.service;

/**
 * NONE when no passenger is stored; the other two say whether the stored phone number is confirmed.
 */
public enum RegistrationStateStatusType {
    NONE(0, 0, false),
    PHONE_NOT_CERTIFIED(1, 1, true),
    PHONE_CERTIFIED(2, 2, true);

    public final int id;
    public final int code;
    public final boolean success;

    RegistrationStateStatusType(int id, int code, boolean success) {
        this.id = id;
        this.code = code;
        this.success = success;
    }
}
