package fr.ixsator.fleetme.domain;

import java.util.Date;
import java.util.List;

/**
 * The fields are final references only. The Date objects and the passenger list are stored as
 * passed, not copied, so later changes made by the caller show through here.
 */
public class VehicleTrip {

    public final String tripId;

    public final String destination;

    public final int stopCount;

    public final String lineName;

    public final String direction;

    public final Date scheduledDeparture;

    public final Date scheduledArrival;

    public final Date realDeparture;

    /**
     * This is distinct from scheduledDeparture and realDeparture. Among the times, only departure,
     * arrival and endTime have getters.
     */
    public final Date departure;

    public final Date arrival;

    public final Date endTime;

    public final List<PassengerAtStop> passengers;

    public final LocationCoordinate position;

    public VehicleTrip(String tripId, String destination, int stopCount, String lineName, String direction, Date scheduledDeparture, Date scheduledArrival, Date realDeparture, Date departure, Date arrival, Date endTime, List<PassengerAtStop> passengers, LocationCoordinate position) {
        this.tripId = tripId;
        this.destination = destination;
        this.stopCount = stopCount;
        this.lineName = lineName;
        this.direction = direction;
        this.scheduledDeparture = scheduledDeparture;
        this.scheduledArrival = scheduledArrival;
        this.realDeparture = realDeparture;
        this.departure = departure;
        this.arrival = arrival;
        this.endTime = endTime;
        this.passengers = passengers;
        this.position = position;
    }

    //region Getters
    public Date getEndTime() {
        return endTime;
    }

    public Date getDeparture() {
        return departure;
    }

    public Date getArrival() {
        return arrival;
    }

    public LocationCoordinate getPosition() {
        return position;
    }

    public String getLineName() {
        return lineName;
    }

    public String getDestination() {
        return destination;
    }

    public String getDirection() {
        return direction;
    }
    //endregion
}
