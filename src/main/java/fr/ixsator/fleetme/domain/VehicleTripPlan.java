/*
 * Describes one vehicle trip offered between two stops: departure time, both stops, the driver
 * with their rating, and the route's display data. The constructor sets every field once, with no
 * checks. routePatternName has no getter and is read directly. getDate returns departureTime.
 */
package fr.ixsator.fleetme.domain;

import java.util.Date;

/**
 * One vehicle trip proposed between two stops by the trip planner.
 */
public class VehicleTripPlan {
    public final Date departureTime;
    public final String arrivalStopId;
    public final String arrivalStopName;
    public final String departureStopId;
    public final String departureStopName;
    public final String driverId;
    public final String driverName;
    public final String driverPictureUrl;
    public final String vehicleTripId;
    public final String routeShortName;
    public final String routeColor;
    public final String routePatternName;
    /**
     * The average and driverRatingsNumber go together; a count of 0 means the average rates
     * nothing.
     */
    public final float driverRatingAverage;
    public final int driverRatingsNumber;

    /**
     * departureTime comes first, then the arrival stop before the departure stop, unlike the field
     * names' reading order in most of this record. Two swapped ids would compile silently.
     */
    public VehicleTripPlan(Date departureTime, String arrivalStopId, String arrivalStopName, String departureStopId, String departureStopName, String driverId, String driverName, String driverPictureUrl, String vehicleTripId, String routeShortName, String routeColor, String routePatternName, float driverRatingAverage, int driverRatingsNumber) {
        this.departureTime = departureTime;
        this.arrivalStopId = arrivalStopId;
        this.arrivalStopName = arrivalStopName;
        this.departureStopId = departureStopId;
        this.departureStopName = departureStopName;
        this.driverId = driverId;
        this.driverName = driverName;
        this.driverPictureUrl = driverPictureUrl;
        this.vehicleTripId = vehicleTripId;
        this.routeShortName = routeShortName;
        this.routeColor = routeColor;
        this.routePatternName = routePatternName;
        this.driverRatingAverage = driverRatingAverage;
        this.driverRatingsNumber = driverRatingsNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverId() {
        return driverId;
    }

    /**
     * This is the only time the plan carries, so both sorting and display rely on the departure.
     */
    public Date getDate() {
        return departureTime;
    }

    public String getDepartureStopId() {
        return departureStopId;
    }

    public String getArrivalStopId() {
        return arrivalStopId;
    }

    public String getDepartureStopName() {
        return departureStopName;
    }

    public String getArrivalStopName() {
        return arrivalStopName;
    }

    public String getDriverPictureUrl() {
        return driverPictureUrl;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public String getRouteShortName() {
        return routeShortName;
    }

    public String getVehicleTripId() {
        return vehicleTripId;
    }

    public float getDriverRatingAverage() {
        return driverRatingAverage;
    }

    public int getDriverRatingsNumber() {
        return driverRatingsNumber;
    }
}
