/*
 * One stop along a vehicle trip, decoded by Gson. It holds the stop order, the stop ids and name,
 * arrival and departure times as raw strings, the passengers at that stop and its location.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleTripResponse {

    @SerializedName("Id")
    public String id;

    @SerializedName("StopId")
    public String stopId;

    @SerializedName("StopOrder")
    public int stopOrder;

    @SerializedName("LogicalStopId")
    public String logicalStopId;

    @SerializedName("StopName")
    public String stopName;

    /**
     * The expected, actual and aimed times are separate strings, and any of them is null when its
     * key is missing.
     */
    @SerializedName("ExpectedArrivalTime")
    public String expectedArrivalTime;

    @SerializedName("ActualArrivalTime")
    public String actualArrivalTime;

    @SerializedName("AimedDepartureTime")
    public String aimedDepartureTime;

    @SerializedName("ExpectedDepartureTime")
    public String expectedDepartureTime;

    @SerializedName("ActualDepartureTime")
    public String actualDepartureTime;

    /**
     * Null, not empty, when "PassengersAtStop" is absent.
     */
    @SerializedName("PassengersAtStop")
    public List<PassengerAtStopResponse> passengersAtStop;

    @SerializedName("Location")
    public LocationResponse location;

}
