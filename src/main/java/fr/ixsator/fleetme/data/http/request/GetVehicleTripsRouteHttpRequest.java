/*
 * Fetches the route of one vehicle trip, selected by tripId, via getVehicleTripRoute. run executes
 * synchronously and returns a single route response rather than a list, passing tripId through
 * unchecked.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.VehicleTripRouteResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class GetVehicleTripsRouteHttpRequest implements AppHttpRequest<VehicleTripRouteResponse> {

    public final RetroFitRestApi restApi;
    public final String tripId;

    public GetVehicleTripsRouteHttpRequest(RetroFitRestApi restApi, String tripId) {
        this.restApi = restApi;
        this.tripId = tripId;
    }

    @Override
    public Response<VehicleTripRouteResponse> run() throws IOException {
        return restApi.getVehicleTripRoute(tripId).execute();
    }
}
