/*
 * Holds the single outcome of cancelling a passenger's booking, fixed at construction and read
 * through getType.
 */
package fr.ixsator.fleetme.domain.service;

public class SendCancelPassengerStatus {
    public final SendCancelPassengerStatusType type;

    public SendCancelPassengerStatus(SendCancelPassengerStatusType type) {
        this.type = type;
    }

    public SendCancelPassengerStatusType getType() {
        return type;
    }
}
