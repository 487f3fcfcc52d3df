/*
 * Wraps the outcome of adding a passenger avatar as a single immutable status type, with no other
 * data.
 */
package fr.ixsator.fleetme.domain.service;

public class PassengerAddAvatarStatus {
    public final PassengerAddAvatarStatusType type;

    public PassengerAddAvatarStatus(PassengerAddAvatarStatusType type) {
        this.type = type;
    }

    public PassengerAddAvatarStatusType getType() {
        return type;
    }
}
