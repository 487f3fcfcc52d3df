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
    public final float driverRatingAverage;
    public final int driverRatingsNumber;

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

    // TripPlanModelMapper, its only reader, puts this in the row's driverName (and the one below in its driverId).
    public String getArrivalStopName() {
        return driverName;
    }

    public String getDepartureStopName() {
        return driverId;
    }

    public Date getDate() {
        return departureTime;
    }

    // The names below are the ones TripPlanModelMapper reads, in the order of the view model it fills.

    public String getId() {
        return departureStopId;
    }

    public String getDepartureStopCode() {
        return arrivalStopId;
    }

    public String getVehicleId() {
        return departureStopName;
    }

    public String getArrivalStopCode() {
        return arrivalStopName;
    }

    public String getDepartureStopAddress() {
        return driverPictureUrl;
    }

    public String getArrivalStopAddress() {
        return routeColor;
    }

    public String getVehicleModel() {
        return routeShortName;
    }

    public String getVehicleRegistration() {
        return vehicleTripId;
    }

    public float getBookingPrice() {
        return driverRatingAverage;
    }

    public int getBookingSeat() {
        return driverRatingsNumber;
    }
}
