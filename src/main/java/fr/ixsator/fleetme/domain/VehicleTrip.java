/*
 * Holds what is known about one stop served by a vehicle trip: the trip, the stop's ids and name,
 * and its place in the stop order. It also keeps three arrival and three departure timestamps, the
 * passengers at that stop and a coordinate. All fields are public and final and are set only by
 * the constructor. The constructor stores the given Date and List references as they are.
 */
package fr.ixsator.fleetme.domain;

import java.util.Date;
import java.util.List;

public class VehicleTrip {

    public final String tripId;

    public final String stopId;

    /**
     * A plain int with no range check here.
     */
    public final int stopOrder;

    public final String logicalStopId;

    public final String stopName;

    public final Date actualArrivalTime;

    public final Date expectedArrivalTime;

    public final Date aimedArrivalTime;

    /**
     * This is distinct from actualArrivalTime and aimedArrivalTime. Among the times, only the
     * aimed, expected and actual departure times have getters.
     */
    public final Date aimedDepartureTime;

    public final Date expectedDepartureTime;

    public final Date actualDepartureTime;

    /**
     * Has no getter, so it is read through the public field.
     */
    public final List<PassengerAtStop> passengers;

    public final LocationCoordinate position;

    /**
     * Arrival times come as actual, expected, aimed, but departure times as aimed, expected,
     * actual. All six are Dates, so mixing them up still compiles.
     */
    public VehicleTrip(String tripId, String stopId, int stopOrder, String logicalStopId, String stopName, Date actualArrivalTime, Date expectedArrivalTime, Date aimedArrivalTime, Date aimedDepartureTime, Date expectedDepartureTime, Date actualDepartureTime, List<PassengerAtStop> passengers, LocationCoordinate position) {
        this.tripId = tripId;
        this.stopId = stopId;
        this.stopOrder = stopOrder;
        this.logicalStopId = logicalStopId;
        this.stopName = stopName;
        this.actualArrivalTime = actualArrivalTime;
        this.expectedArrivalTime = expectedArrivalTime;
        this.aimedArrivalTime = aimedArrivalTime;
        this.aimedDepartureTime = aimedDepartureTime;
        this.expectedDepartureTime = expectedDepartureTime;
        this.actualDepartureTime = actualDepartureTime;
        this.passengers = passengers;
        this.position = position;
    }

    //region Getters
    public Date getActualDepartureTime() {
        return actualDepartureTime;
    }

    public Date getAimedDepartureTime() {
        return aimedDepartureTime;
    }

    public Date getExpectedDepartureTime() {
        return expectedDepartureTime;
    }

    public LocationCoordinate getPosition() {
        return position;
    }

    public String getLogicalStopId() {
        return logicalStopId;
    }

    public String getStopId() {
        return stopId;
    }

    public String getStopName() {
        return stopName;
    }
    //endregion
}
