/*
 * Gson-mapped route with its names, colours kept as raw strings, and its RoutePatternResponse
 * list.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteResponse {

    @SerializedName("Id")
    public String routeId;

    @SerializedName("LongName")
    public String longName;

    @SerializedName("NetworkId")
    public String networkId;

    @SerializedName("RouteColor")
    public String routeColor;

    @SerializedName("ShortName")
    public String shortName;

    @SerializedName("TextColor")
    public String textColor;

    /**
     * Null rather than empty when the "Patterns" key is missing, so callers must check before
     * iterating.
     */
    @SerializedName("Patterns")
    public List<RoutePatternResponse> patterns;

}
