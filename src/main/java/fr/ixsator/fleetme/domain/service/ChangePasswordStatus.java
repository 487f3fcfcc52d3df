/*
 * Wraps a password change outcome type, with no message or payload alongside it.
 */
package fr.ixsator.fleetme.domain.service;

public class ChangePasswordStatus {
    public final ChangePasswordStatusType type;

    public ChangePasswordStatus(ChangePasswordStatusType type) {
        this.type = type;
    }

    public ChangePasswordStatusType getType() {
        return type;
    }
}
