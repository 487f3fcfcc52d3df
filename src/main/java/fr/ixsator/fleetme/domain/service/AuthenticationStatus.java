/*
 * Pairs an authentication outcome type with a message for the caller.
 */
package fr.ixsator.fleetme.domain.service;

public class AuthenticationStatus {
    public final AuthenticationStatusType type;
    public final String message;

    public AuthenticationStatus(String message, AuthenticationStatusType type) {
        super();
        this.type = type;
        this.message = message;
    }

    public AuthenticationStatusType getType() {
        return type;
    }

    /**
     * Sets message to an empty string, so this path never leaves message null.
     */
    public AuthenticationStatus(final AuthenticationStatusType type) {
        super();
        this.type = type;
        this.message = "";
    }
}
