/*
 * Reply holding a trip list and its status; the status has no getter and success is read from it.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.Trip;
import fr.ixsator.fleetme.domain.service.GetTripHistoryStatusType;

import java.util.List;

public class GetTripHistoryAnswer {
    /**
     * Stored as passed, without a copy.
     */
    public final List<Trip> trips;
    public final GetTripHistoryStatusType status;

    public GetTripHistoryAnswer(List<Trip> trips, GetTripHistoryStatusType status){
        this.trips=trips;
        this.status=status;
    }

    public List<Trip> getTrips() {
        return trips;
    }

    public boolean isSuccessful() {
        return status.isSuccess();
    }
}
