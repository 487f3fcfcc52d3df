/*
 * Carries one VehicleTripRoute with its outcome type. Callers read the type through isSuccess,
 * getCode or the public type field, since there is no getType.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.VehicleTripRoute;

public class GetVehicleTripsRouteStatus {
    public final GetVehicleTripsRouteStatusType type;
    public final VehicleTripRoute route;

    public GetVehicleTripsRouteStatus(GetVehicleTripsRouteStatusType type, VehicleTripRoute route) {
        this.type = type;
        this.route = route;
    }

    public boolean isSuccess() {
        return type.isSuccess();
    }

    public VehicleTripRoute getRoute() {
        return route;
    }

    /**
     * Returns the type's code, for example 401 for UNAUTHORIZED.
     */
    public int getCode() {
        return type.getCode();
    }
}
