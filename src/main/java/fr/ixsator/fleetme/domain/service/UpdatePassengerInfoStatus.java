/*
 * Holds the single outcome of updating the passenger's profile, fixed at construction and read
 * through getType.
 */
package fr.ixsator.fleetme.domain.service;

public class UpdatePassengerInfoStatus {
    public final UpdatePassengerInfoStatusType type;

    public UpdatePassengerInfoStatus(UpdatePassengerInfoStatusType type) {
        this.type = type;
    }

    public UpdatePassengerInfoStatusType getType() {
        return type;
    }
}
