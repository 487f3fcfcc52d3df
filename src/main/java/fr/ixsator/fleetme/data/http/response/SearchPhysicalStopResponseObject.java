/*
 * Gson-mapped stop point from a search reply, read from the lowercase "routes" key.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchPhysicalStopResponseObject {

    @SerializedName("routes")
    public ArrayList<SearchStopRouteResponseObject> routes;

    public ArrayList<SearchStopRouteResponseObject> getRoutes() {
        // Returns the stored list itself, or null when the key was absent.
        return this.routes;
    }

}
