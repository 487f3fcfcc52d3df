/*
 * Pairs the outcome of a vehicle trip-plan request with the plans it returned.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.VehicleTripPlan;

import java.util.List;

public class GetVehicleTripsPlanStatus {
    public final GetVehicleTripsPlanStatusType type;
    public final List<VehicleTripPlan> vehicleTripPlans;

    /**
     * The list is stored as given, with no empty default, so a NO_CONTENT result may carry null.
     */
    public GetVehicleTripsPlanStatus(GetVehicleTripsPlanStatusType type, List<VehicleTripPlan> vehicleTripPlans) {
        this.type = type;
        this.vehicleTripPlans = vehicleTripPlans;
    }

    public GetVehicleTripsPlanStatusType getType() {
        return type;
    }

    public List<VehicleTripPlan> getVehicleTripPlans() {
        return vehicleTripPlans;
    }
}
