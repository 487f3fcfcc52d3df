/*
 * Summary of one stop: its id, its name and the routes passing through it, along with a status
 * code. The copy constructor moves these three fields from a parsed instance and shares its route
 * list rather than copying it.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStopRouteSummaryResponse extends HeaderResponse {
    public GetStopRouteSummaryResponse(int statusCode) {
        super(statusCode);
    }

    @SerializedName("Id")
    public String id;

    @SerializedName("Name")
    public String name;

    @SerializedName("PassingRoutes")
    public List<RouteResponse> passingRoutes;

    public GetStopRouteSummaryResponse(int statusCode, GetStopRouteSummaryResponse response) {
        super(statusCode);
        // When the source is null, id, name and passingRoutes all stay null.
        if (response != null) {
            this.id = response.id;
            this.name = response.name;
            this.passingRoutes = response.passingRoutes;
        }
    }
}
