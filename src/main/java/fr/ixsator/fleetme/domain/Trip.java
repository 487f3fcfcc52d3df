/*
 * Describes one trip from the passenger's history: departure time, departure and arrival stops,
 * the route and its colours, the driver, and the rating the trip received. The constructor sets
 * every field once, with no checks. The logical stop ids, routeId, routePatternId,
 * routeDirectionName and textColor have no getter and are read directly. getId returns tripId and
 * getDate returns departureTime.
 */
package fr.ixsator.fleetme.domain;

import java.util.Date;

/**
 * A trip the passenger made, as the trip history lists it.
 */
public class Trip {
    public final String tripId;
    public final Date departureTime;
    public final String departureStopId;
    /**
     * Each end of the trip has both a stop id and a logical stop id. Only the plain ids have
     * getters, so anything keyed by logical id must read these fields.
     */
    public final String departureLogicalStopId;
    public final String departureStopName;
    public final String arrivalStopId;
    public final String arrivalLogicalStopId;
    public final String arrivalStopName;
    public final String routeId;
    public final String routePatternId;
    public final String routeDirectionName;
    public final String routeShortName;
    public final String routeColor;
    public final String textColor;
    public final String driverId;
    public final String driverName;
    public final String driverImgUrl;
    /**
     * ratingId and score describe the rating given to this trip. Nothing here ties score to
     * whether ratingId is empty or null, so a score of 0 alone does not show that the trip is
     * unrated.
     */
    public final String ratingId;
    public final float score;

    public Trip(String tripId, Date departureTime, String departureStopId, String departureLogicalStopId, String departureStopName, String arrivalStopId, String arrivalLogicalStopId, String arrivalStopName, String routeId, String routePatternId, String routeDirectionName, String routeShortName, String routeColor, String textColor, String driverId, String driverName, String driverImgUrl, String ratingId, float score) {
        this.tripId = tripId;
        this.departureTime = departureTime;
        this.departureStopId = departureStopId;
        this.departureLogicalStopId = departureLogicalStopId;
        this.departureStopName = departureStopName;
        this.arrivalStopId = arrivalStopId;
        this.arrivalLogicalStopId = arrivalLogicalStopId;
        this.arrivalStopName = arrivalStopName;
        this.routeId = routeId;
        this.routePatternId = routePatternId;
        this.routeDirectionName = routeDirectionName;
        this.routeShortName = routeShortName;
        this.routeColor = routeColor;
        this.textColor = textColor;
        this.driverId = driverId;
        this.driverName = driverName;
        this.driverImgUrl = driverImgUrl;
        this.ratingId = ratingId;
        this.score = score;
    }

    public float getScore() {
        return score;
    }

    public String getId() {
        return tripId;
    }

    /**
     * Returns the departure time, under the same name that Booking and VehicleTripPlan use for
     * their dates.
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

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverImgUrl() {
        return driverImgUrl;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public String getRouteShortName() {
        return routeShortName;
    }

    public String getRatingId() {
        return ratingId;
    }
}
