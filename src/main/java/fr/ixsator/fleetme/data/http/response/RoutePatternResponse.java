/*
 * Gson-mapped route pattern holding its id, its direction name and its shape as an unparsed WKT
 * string.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class RoutePatternResponse {

    @SerializedName("Id")
    public String routePatternId;

    @SerializedName("DirectionName")
    public String directionName;

    @SerializedName("WktShape")
    public String wktShape;

}
