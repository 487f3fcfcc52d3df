/*
 * Shape of a vehicle trip as an unparsed WKT string, plus its route points decoded as
 * RoutePointResponse objects.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleTripRouteResponse {

    @SerializedName("WktShape")
    public String wktShape;

    @SerializedName("RoutePoints")
    public List<RoutePointResponse> routePoints;

}
