/*
 * Holds the GetVehicleTrips result with its outcome type. Like the route status, it offers
 * isSuccess, getCode and the public type field, but no getType.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.GetVehicleTrips;

public class GetVehicleTripsStatus {
    public final GetVehicleTripsStatusType type;
    public final GetVehicleTrips trips;

    public GetVehicleTripsStatus(GetVehicleTripsStatusType type, GetVehicleTrips trips) {
        this.type = type;
        this.trips = trips;
    }

    public boolean isSuccess() {
        return type.isSuccess();
    }

    public GetVehicleTrips getTrips() {
        return trips;
    }

    public int getCode() {
        return type.getCode();
    }
}
