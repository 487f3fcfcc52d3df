/*
 * Groups a name, a vehicle trip list and a route. The no-argument constructor and EMPTY use an
 * empty name and the EMPTY instances of GetVehicleTrips and VehicleTripRoute, so they share those
 * objects.
 */
package fr.ixsator.fleetme.domain;

public class RoadMap {
    public static final RoadMap EMPTY = new RoadMap();
    public final String name;
    public final GetVehicleTrips trips;
    public final VehicleTripRoute route;

    public RoadMap() {
        this.name = "";
        this.trips = GetVehicleTrips.EMPTY;
        this.route = VehicleTripRoute.EMPTY;
    }

    public GetVehicleTrips getTrips() {
        return trips;
    }

    public String getName() {
        return name;
    }

    public VehicleTripRoute getRoute() {
        return route;
    }

    public RoadMap(String name, GetVehicleTrips trips, VehicleTripRoute route) {
        this.name = name;
        this.trips = trips;
        this.route = route;
    }
}
