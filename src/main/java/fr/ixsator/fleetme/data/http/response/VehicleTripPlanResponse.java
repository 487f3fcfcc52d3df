/*
 * Gson-mapped plan of one vehicle trip. It holds the departure time as a raw string, the departure
 * and arrival stop ids and names, the driver's id, name and picture URL, route display fields and
 * the vehicle trip id.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class VehicleTripPlanResponse {

    @SerializedName("DepartureTime")
    public String departureTime;

    @SerializedName("ArrivalStopId")
    public String arrivalStopId;

    @SerializedName("ArrivalStopName")
    public String arrivalStopName;

    @SerializedName("DepartureStopId")
    public String departureStopId;

    @SerializedName("DepartureStopName")
    public String departureStopName;

    @SerializedName("DriverId")
    public String driverId;

    @SerializedName("DriverName")
    public String driverName;

    @SerializedName("DriverPictureUrl")
    public String driverPictureUrl;

    @SerializedName("VehicleTripId")
    public String vehicleTripId;

    @SerializedName("RouteShortName")
    public String routeShortName;

    @SerializedName("RouteColor")
    public String routeColor;

    @SerializedName("RoutePatternName")
    public String routePatternName;

    /**
     * Float average paired with the int count that follows it. Both are 0 when their keys are
     * missing, so the count shows whether the average means anything.
     */
    @SerializedName("DriverRatingAverage")
    public float driverRatingAverage;

    @SerializedName("DriverRatingsNumber")
    public int driverRatingsNumber;

}
