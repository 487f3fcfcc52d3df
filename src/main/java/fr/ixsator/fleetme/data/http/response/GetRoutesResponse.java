/*
 * Holds a status code and the route list that Gson reads from the JSON key Routes.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRoutesResponse extends HeaderResponse{
    @SerializedName("Routes")
    public List<RouteResponse> routes;

    public GetRoutesResponse(int statusCode) {
        super(statusCode);
    }
}
