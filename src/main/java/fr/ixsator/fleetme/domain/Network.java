/*
 * A named network of stop points and routes, with a lookup of a stop point by id.
 */
package fr.ixsator.fleetme.domain;

import java.util.List;

public class Network {
    /**
     * EMPTY and the no-argument constructor leave both lists null, not empty.
     */
    public static final Network EMPTY = new Network();
    public static final List<StopPoint> DEFAULT_STOP_POINTS = null;
    public static final List<Route> DEFAULT_ROUTES = null;
    public final String name;
    public final List<StopPoint> stopPoints;
    public final List<Route> routes;

    public Network() {
        this.name = "";
        this.stopPoints = DEFAULT_STOP_POINTS;
        this.routes = DEFAULT_ROUTES;
    }

    public List<StopPoint> getStopPoints() {
        return stopPoints;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    /**
     * Returns the first stop point whose id equals the argument, or null when none does.
     * stopPoints must be non-null.
     */
    public StopPoint findStopPoint(String stopPointId) {
        for (StopPoint stopPoint : stopPoints) {
            if (stopPoint.getId().equals(stopPointId)) {
                return stopPoint;
            }
        }
        return null;
    }

    public Network(String name, List<StopPoint> stopPoints, List<Route> routes) {
        this.name = name;
        this.stopPoints = stopPoints;
        this.routes = routes;
    }
}
