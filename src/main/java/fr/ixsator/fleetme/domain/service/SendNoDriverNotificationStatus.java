/*
 * Holds the single outcome of reporting that no driver came for a booking, fixed at construction.
 */
package fr.ixsator.fleetme.domain.service;

public class SendNoDriverNotificationStatus {
    public final SendNoDriverNotificationStatusType type;

    public SendNoDriverNotificationStatus(SendNoDriverNotificationStatusType type) {
        this.type = type;
    }

    public SendNoDriverNotificationStatusType getType() {
        return type;
    }
}
