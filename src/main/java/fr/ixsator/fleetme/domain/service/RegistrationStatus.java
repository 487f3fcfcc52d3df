/*
 * Holds a registration outcome and its passenger; only the type has a getter, so the passenger is
 * read through the public field.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.Passenger;

public class RegistrationStatus {
    public final RegistrationStatusType type;
    public final Passenger passenger;

    public RegistrationStatus(RegistrationStatusType type, Passenger passenger) {
        this.type = type;
        this.passenger = passenger;
    }

    public RegistrationStatusType getType() {
        return type;
    }
}
