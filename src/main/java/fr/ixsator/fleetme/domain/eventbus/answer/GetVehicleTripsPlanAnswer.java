/*
 * Reply holding vehicle trip plans and their status, exposing the status directly, as a numeric
 * code and as a success flag.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.VehicleTripPlan;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsPlanStatusType;

import java.util.List;

public class GetVehicleTripsPlanAnswer{
    public final GetVehicleTripsPlanStatusType status;
    public final List<VehicleTripPlan> tripPlans;

    public GetVehicleTripsPlanAnswer(GetVehicleTripsPlanStatusType status, List<VehicleTripPlan> tripPlans) {
        this.status = status;
        this.tripPlans = tripPlans;
    }

    public GetVehicleTripsPlanStatusType getStatus() {
        return status;
    }

    /**
     * Reads through getStatus, so it throws when status is null, like isSuccessful.
     */
    public int getStatusCode(){
        return getStatus().getCode();
    }

    public List<VehicleTripPlan> getTripPlans() {
        return tripPlans;
    }

    public boolean isSuccessful(){
        return  status.isSuccess();
    }
}
