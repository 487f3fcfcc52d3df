/*
 * Asks the server for the vehicle trips planned between two logical stops from a departure time,
 * and returns the raw Retrofit response for the caller to check.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.VehicleTripPlanResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * Lists the vehicle trips from one logical stop to another from the given departure time.
 */
public class GetVehicleTripsPlanHttpRequest implements AppHttpRequest<List<VehicleTripPlanResponse>> {

    public final RetroFitRestApi restApi;
    public final String departureId;
    public final String arrivalId;
    public final String departureDateTime;

    public GetVehicleTripsPlanHttpRequest(RetroFitRestApi restApi, String departureId, String arrivalId, String departureDateTime) {
        this.restApi = restApi;
        this.departureId = departureId;
        this.arrivalId = arrivalId;
        this.departureDateTime = departureDateTime;
    }

    /**
     * Runs on the calling thread: execute blocks until the answer arrives and throws IOException
     * when the network call fails, so this belongs off the UI thread.
     */
    @Override
    public Response<List<VehicleTripPlanResponse>> run() throws IOException {
        return restApi.planVehicleTrip(departureId, arrivalId, departureDateTime).execute();
    }
}
