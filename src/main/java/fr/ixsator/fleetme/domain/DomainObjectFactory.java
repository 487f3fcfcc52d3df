/*
 * Creates RoadMap, Network and PurchaseHistory objects by forwarding its arguments to their
 * constructors, with no checks or defaults of its own.
 */
package fr.ixsator.fleetme.domain;

import java.util.List;

public class DomainObjectFactory {

    public RoadMap createRoadMap(String vehicleTripId, GetVehicleTrips vehicleTrips, VehicleTripRoute route) {
        // The vehicle trip id becomes the road map's name.
        return new RoadMap(vehicleTripId, vehicleTrips, route);
    }

    public Network createNetwork(String name, List<StopPoint> stopPoints, List<Route> routes) {
        return new Network(name, stopPoints, routes);
    }

    public PurchaseHistory createPurchaseHistory(List<Offer> offers, List<Purchase> purchases) {
        return new PurchaseHistory(offers, purchases);
    }
}
