/*
 * Registration states, each with an integer code. fromId maps a code back to its state and returns
 * NONE for any unlisted code.
 */
package fr.ixsator.fleetme.presentation.controller;

/**
 * Enum of all possible registration states
 */
public enum RegistrationState {
    NONE(0),
    PHONE_NOT_CERTIFIED(1),
    PHONE_CERTIFIED(2);

    public final int code;

    RegistrationState(int code) {
        this.code = code;
    }

    public int getId() {
        return code;
    }

    public static RegistrationState fromId(int id) {
        for (RegistrationState type : RegistrationState.values()) {
            if (type.getId() == id) {
                return type;
            }
        }
        // For example, fromId(7) returns NONE, the same as fromId(0).
        return NONE;
    }
}
