/*
 * Holds the trips of a trip-history request together with its outcome type.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.Trip;

import java.util.ArrayList;
import java.util.List;

public class GetTripHistoryStatus {
    public final GetTripHistoryStatusType type;
    public final List<Trip> trips;

    public GetTripHistoryStatus(GetTripHistoryStatusType type, List<Trip> trips) {
        this.type = type;
        this.trips = trips;
    }

    /**
     * Failure path: it passes a new empty ArrayList for the trips, so getTrips does not return
     * null.
     */
    public GetTripHistoryStatus(GetTripHistoryStatusType type) {
        this(type, new ArrayList<Trip>());
    }

    public GetTripHistoryStatusType getType() {
        return type;
    }

    public List<Trip> getTrips() {
        return trips;
    }
}
