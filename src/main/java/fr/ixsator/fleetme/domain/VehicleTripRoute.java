/*
 * Describes a trip's route as a list of coordinates and a list of route points.
 */
package fr.ixsator.fleetme.domain;

import java.util.ArrayList;
import java.util.List;

public class VehicleTripRoute {

    /**
     * One shared instance built by the no-argument constructor, so its two new empty ArrayLists
     * are the same lists for every holder of EMPTY.
     */
    public final static VehicleTripRoute EMPTY = new VehicleTripRoute();

    public final List<LocationCoordinate> coordinates;
    public final List<RoutePoint> points;

    public VehicleTripRoute() {
        this.coordinates = new ArrayList<>();
        this.points = new ArrayList<>();
    }

    //region Getters
    public List<RoutePoint> getPoints() {
        return points;
    }

    public List<LocationCoordinate> getCoordinates() {
        return coordinates;
    }
    //endregion

    public VehicleTripRoute(List<LocationCoordinate> coordinates, List<RoutePoint> points) {
        this.coordinates = coordinates;
        this.points = points;
    }
}
