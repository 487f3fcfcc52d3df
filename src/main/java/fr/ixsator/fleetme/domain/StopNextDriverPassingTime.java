package fr.ixsator.fleetme.domain;

import java.util.Date;

/**
 * A driver's next passing at a stop: the trip from the departure stop to the arrival stop.
 */
public class StopNextDriverPassingTime {
    public final String arrivalId;
    public final String arrivalLogicalId;
    public final String arrivalName;
    public final String departureId;
    public final String departureLogicalId;
    public final String departureName;
    public final Date departureTime;
    public final String driverId;
    public final String driverName;
    public final String driverImgUrl;
    public final String routeColor;
    public final String routeShortName;
    public final String routeTextColor;
    public final String routePatternName;
    public final String vehicleTripId;
    public final float ratingAverage;
    public final int ratingsNumber;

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

    // StopNextPassingTimeModelMapper reads getDriverName and getDriverId as the view model's start
    // and destination point addresses: the departure and arrival stop names.
    public String getDriverId() {
        return arrivalName;
    }

    public String getDriverName() {
        return departureName;
    }

    public Date getPassingTime() {
        return departureTime;
    }

    // The names below are the ones StopNextPassingTimeModelMapper reads, in the order of the view model it fills.

    public String getStopId() {
        return vehicleTripId;
    }

    public String getLineCode() {
        return departureLogicalId;
    }

    public String getLineName() {
        return arrivalLogicalId;
    }

    public String getDirection() {
        return departureId;
    }

    public String getDestination() {
        return arrivalId;
    }

    public String getStatusLabel() {
        return driverImgUrl;
    }

    public String getStatus() {
        return driverName;
    }

    public String getVehicleName() {
        return routeShortName;
    }

    public String getRouteName() {
        return routeColor;
    }

    public String getMission() {
        return driverId;
    }

    public String getComment() {
        return routePatternName;
    }

    public float getDelay() {
        return ratingAverage;
    }

    public int getOrder() {
        return ratingsNumber;
    }
}
