/*
 * Pairs the outcome of fetching passenger details with the passenger it produced; DEFAULT is one
 * shared instance built from UNKNOWN_ERROR and Passenger.EMPTY.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.Passenger;

/**
 * DEFAULT stands for details not fetched yet.
 */
public class PassengerDetailsStatus {
    public static final PassengerDetailsStatus DEFAULT = new PassengerDetailsStatus(PassengerDetailsStatusType.UNKNOWN_ERROR, Passenger.EMPTY);

    public final PassengerDetailsStatusType type;
    public final Passenger passenger;

    public PassengerDetailsStatus(PassengerDetailsStatusType type, Passenger passenger) {
        this.type = type;
        this.passenger = passenger;
    }

    public PassengerDetailsStatusType getType() {
        return type;
    }

    /**
     * Returns the same field as getType, so callers may use either.
     */
    public PassengerDetailsStatusType getStatusType() {
        return type;
    }

    public Passenger getPassenger() {
        return passenger;
    }
}
