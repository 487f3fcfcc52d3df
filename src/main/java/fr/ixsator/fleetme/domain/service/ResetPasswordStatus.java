/*
 * Holds the single outcome of a password reset request, fixed at construction and read through
 * getType.
 */
package fr.ixsator.fleetme.domain.service;

public class ResetPasswordStatus {
    public final ResetPasswordStatusType type;

    public ResetPasswordStatus(ResetPasswordStatusType type) {
        this.type = type;
    }

    public ResetPasswordStatusType getType() {
        return type;
    }
}
