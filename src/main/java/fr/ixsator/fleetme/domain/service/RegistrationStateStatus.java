/*
 * Carries a registration state together with its passenger; both fields are final and set only by
 * the constructor, so each instance stays fixed once built.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.Passenger;

public class RegistrationStateStatus {
    public final RegistrationStateStatusType type;
    public final Passenger passenger;

    public RegistrationStateStatus(RegistrationStateStatusType type, Passenger passenger) {
        this.type = type;
        this.passenger = passenger;
    }

    public RegistrationStateStatusType getType() {
        return type;
    }

    public Passenger getPassenger() {
        return passenger;
    }
}
