/*
 * Holds the trips and booked passengers of a vehicle. The no-argument constructor starts both
 * lists empty, and the other constructor stores the given lists without copying.
 */
package fr.ixsator.fleetme.domain;

import java.util.ArrayList;
import java.util.List;

public class GetVehicleTrips {
    /**
     * One shared instance backed by mutable ArrayLists, so nothing should be added to its lists.
     */
    public final static GetVehicleTrips EMPTY = new GetVehicleTrips();
    public final List<VehicleTrip> trips;
    public final List<BookedPassenger> bookedPassengers;

    public GetVehicleTrips() {
        trips = new ArrayList<VehicleTrip>();
        bookedPassengers = new ArrayList<BookedPassenger>();
    }

    public List<VehicleTrip> getTrips() {
        return trips;
    }

    public GetVehicleTrips(List<VehicleTrip> trips, List<BookedPassenger> bookedPassengers) {
        this.trips = trips;
        this.bookedPassengers = bookedPassengers;
    }
}
