/*
 * Holds a status code and a list of vehicle trip plans, which Gson matches by the field name.
 */
package fr.ixsator.fleetme.data.http.response;

import java.util.List;

public class GetVehicleTripsPlanResponse extends HeaderResponse{
    public GetVehicleTripsPlanResponse(int statusCode) {
        super(statusCode);
    }

    public List<VehicleTripPlanResponse> vehicleTripPlans;

}
