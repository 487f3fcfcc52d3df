/*
 * Pairs a route pattern id with its direction name; RouteSummaryViewModel keeps a list of these
 * for each route.
 */
package fr.ixsator.fleetme.presentation.model;

public class RoutePatternViewModel {

    public final String id;
    public final String directionName;

    public RoutePatternViewModel(String id, String directionName) {
        this.id = id;
        this.directionName = directionName;
    }

    public String getDirectionName() {
        return directionName;
    }

    public String getId() {
        return id;
    }
}
