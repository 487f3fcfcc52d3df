/*
 * Describes one upcoming pass of a driver: the departure and arrival stops, the departure time,
 * the driver, the route's display data and the vehicle trip. Each end of the trip has three
 * values: an id, a logical id and a name. The record is set once by the constructor with no
 * checks. routeTextColor has no getter and is read directly. getPassingTime returns departureTime.
 */
package fr.ixsator.fleetme.domain;

import java.util.Date;

/**
 * A driver's next passing at a stop: the trip from the departure stop to the arrival stop.
 */
public class StopNextDriverPassingTime {
    /**
     * The arrival triple mirrors the departure one below it. The id and the logical id are
     * distinct values, so a lookup must use the matching getter, getArrivalId or
     * getArrivalLogicalId.
     */
    public final String arrivalId;
    public final String arrivalLogicalId;
    public final String arrivalName;
    public final String departureId;
    public final String departureLogicalId;
    public final String departureName;
    /**
     * This is the time the driver leaves the departure stop. getPassingTime exposes it, and it is
     * the only time this record carries.
     */
    public final Date departureTime;
    public final String driverId;
    public final String driverName;
    public final String driverImgUrl;
    public final String routeColor;
    public final String routeShortName;
    public final String routeTextColor;
    public final String routePatternName;
    public final String vehicleTripId;
    /**
     * The average and ratingsNumber go together; a count of 0 means the average rates nothing.
     */
    public final float ratingAverage;
    public final int ratingsNumber;

    /**
     * The parameters follow the field order, with arrival before departure. The many adjacent
     * Strings make a swapped pair, such as arrivalId and departureId, compile unnoticed.
     */
    public StopNextDriverPassingTime(String arrivalId, String arrivalLogicalId, String arrivalName, String departureId, String departureLogicalId, String departureName, Date departureTime, String driverId, String driverName, String driverImgUrl, String routeColor, String routeShortName, String routeTextColor, String routePatternName, String vehicleTripId, float ratingAverage, int ratingsNumber) {
        this.arrivalId = arrivalId;
        this.arrivalLogicalId = arrivalLogicalId;
        this.arrivalName = arrivalName;
        this.departureId = departureId;
        this.departureLogicalId = departureLogicalId;
        this.departureName = departureName;
        this.departureTime = departureTime;
        this.driverId = driverId;
        this.driverName = driverName;
        this.driverImgUrl = driverImgUrl;
        this.routeColor = routeColor;
        this.routeShortName = routeShortName;
        this.routeTextColor = routeTextColor;
        this.routePatternName = routePatternName;
        this.vehicleTripId = vehicleTripId;
        this.ratingAverage = ratingAverage;
        this.ratingsNumber = ratingsNumber;
    }

    public String getArrivalName() {
        return arrivalName;
    }

    public String getDepartureName() {
        return departureName;
    }

    public Date getPassingTime() {
        return departureTime;
    }

    public String getVehicleTripId() {
        return vehicleTripId;
    }

    public String getDepartureLogicalId() {
        return departureLogicalId;
    }

    public String getArrivalLogicalId() {
        return arrivalLogicalId;
    }

    public String getDepartureId() {
        return departureId;
    }

    public String getArrivalId() {
        return arrivalId;
    }

    public String getDriverImgUrl() {
        return driverImgUrl;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getRouteShortName() {
        return routeShortName;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getRoutePatternName() {
        return routePatternName;
    }

    public float getRatingAverage() {
        return ratingAverage;
    }

    public int getRatingsNumber() {
        return ratingsNumber;
    }
}
