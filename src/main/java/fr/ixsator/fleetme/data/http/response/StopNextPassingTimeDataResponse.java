/*
 * One upcoming passing at a stop, decoded by Gson. Departure and arrival each come as an id, a
 * logical id and a name. The record adds the departure time as a raw string, the driver's details,
 * route display fields and the vehicle trip id.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class StopNextPassingTimeDataResponse {

    @SerializedName("ArrivalId")
    public String arrivalId;

    @SerializedName("ArrivalLogicalId")
    public String arrivalLogicalId;

    @SerializedName("ArrivalName")
    public String arrivalName;

    @SerializedName("DepartureId")
    public String departureId;

    @SerializedName("DepartureLogicalId")
    public String departureLogicalId;

    @SerializedName("DepartureName")
    public String departureName;

    @SerializedName("DepartureTime")
    public String departureTime;

    @SerializedName("DriverId")
    public String driverId;

    @SerializedName("DriverName")
    public String driverName;

    @SerializedName("DriverImgUrl")
    public String driverImgUrl;

    @SerializedName("RouteColor")
    public String routeColor;


    @SerializedName("RouteShortName")
    public String routeShortName;

    @SerializedName("RouteTextColor")
    public String routeTextColor;

    @SerializedName("RoutePatternName")
    public String routePatternName;

    @SerializedName("VehicleTripId")
    public String vehicleTripId;

    /**
     * Float average paired with the int ratingsNumber count. Both are 0 when their keys are
     * absent, so an average of 0 with a count of 0 means no ratings were received.
     */
    @SerializedName("RatingAverage")
    public float ratingAverage;

    @SerializedName("RatingsNumber")
    public int ratingsNumber;
}
