/*
 * Gson-mapped point of a route pattern, linked to its pattern and stop by id, and also carrying
 * the decoded StopPointResponse. The int fields stopOrder and travelTimeToNext default to 0 when
 * absent.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class RoutePointResponse {

    @SerializedName("Id")
    public String routePointId;

    @SerializedName("StopOrder")
    public int stopOrder;

    @SerializedName("TravelTimeToNext")
    public int travelTimeToNext;

    @SerializedName("RoutePatternId")
    public String routePatternId;

    @SerializedName("StopPointId")
    public String stopPointId;

    @SerializedName("StopPoint")
    public StopPointResponse stopPoint;

}
