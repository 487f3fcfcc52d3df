/*
 * A logical stop: its id, its name, its location and the set of route ids that serve it. EMPTY is
 * one shared instance with all four fields null, and isEmpty tests for exactly that state, so any
 * instance holding only nulls counts as empty, not just EMPTY itself.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class LogicalStopResponse {
    // Unique identifier for the logical stop
    @SerializedName("Id")
    public String id;

    // Logical stopResponse name
    @SerializedName("Name")
    public String name;

    @SerializedName("Location")
    public LocationResponse location;

    @SerializedName("RouteIds")
    public Set<String> routeIds;

    /**
     * All four constructor arguments are null here, which is the state that isEmpty looks for.
     */
    public static final LogicalStopResponse EMPTY = new LogicalStopResponse(null, null, null, null);

    public LogicalStopResponse(String id, String name, LocationResponse locationResponse, Set<String> routeIds) {
        this.id = id;
        this.name = name;
        this.location = locationResponse;
        this.routeIds = routeIds;
    }

    public boolean isEmpty() {
        // True only when all four fields are null; a single non-null field, even an empty route
        // set, makes the stop non-empty.
        return this.id == null && this.name == null && this.location == null && this.routeIds == null;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("LogicalStopResponse{");
        sb.append("\n");
        sb.append("\tid='").append(id).append('\'').append(",\n");
        // LocationResponse has no toString of its own, so this line prints Object's default class
        // name and hash code.
        sb.append("\tlocationResponse=").append(location).append(",\n");
        sb.append("\tname='").append(name).append('\'').append(",\n");
        sb.append("\trouteIds=").append(routeIds).append(",\n");
        sb.append('}');
        return sb.toString();
    }
}
