/*
 * Places one stop on a route pattern by its order and its travel time to the next stop.
 * getStopPointId and getStopId both return stopPointId.
 */
package fr.ixsator.fleetme.domain;

/**
 * A stop on a route pattern, in order, with the travel time to the next one.
 */
public class RoutePoint {
    public final String id;
    public final int stopOrder;
    public final int travelTimeToNext;
    public final String routePatternId;
    public final String stopPointId;
    /**
     * This may be null, and nothing checks that its id matches stopPointId.
     */
    public final StopPoint stopPoint;

    public RoutePoint(String id, int stopOrder, int travelTimeToNext, String routePatternId, String stopPointId, StopPoint stopPoint) {
        this.id = id;
        this.stopOrder = stopOrder;
        this.travelTimeToNext = travelTimeToNext;
        this.routePatternId = routePatternId;
        this.stopPointId = stopPointId;
        this.stopPoint = stopPoint;
    }

    public String getStopPointId() {
        return stopPointId;
    }

    public String getStopId() {
        return stopPointId;
    }

    public StopPoint getStop() {
        return stopPoint;
    }
}
