/*
 * Reply pairing a registration state status with a passenger; the status has no getter or success
 * check here.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.Passenger;
import fr.ixsator.fleetme.domain.service.RegistrationStateStatusType;

public class RegistrationStateAnswer{
    public final RegistrationStateStatusType status;
    /**
     * May be null; nothing here checks it.
     */
    public final Passenger passenger;

    public RegistrationStateAnswer(RegistrationStateStatusType status, Passenger passenger) {
        this.status = status;
        this.passenger = passenger;
    }

    public Passenger getPassenger() {
        return passenger;
    }

}
