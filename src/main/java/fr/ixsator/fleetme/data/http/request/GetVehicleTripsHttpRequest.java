/*
 * Fetches data for the vehicle trip named by vehicleTripId, sending one synchronous request each
 * time run is called and returning the typed Response. Transport failures propagate as
 * IOException.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.GetVehicleTripsResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class GetVehicleTripsHttpRequest implements AppHttpRequest<GetVehicleTripsResponse> {

    public final RetroFitRestApi restApi;
    /**
     * Fixed at construction; an instance cannot be pointed at another trip.
     */
    public final String vehicleTripId;

    public GetVehicleTripsHttpRequest(RetroFitRestApi restApi, String vehicleTripId) {
        this.restApi = restApi;
        this.vehicleTripId = vehicleTripId;
    }

    @Override
    public Response<GetVehicleTripsResponse> run() throws IOException {
        // Calls getVehicleTrip (singular) even though the response type is
        // GetVehicleTripsResponse. vehicleTripId is forwarded unchecked.
        return restApi.getVehicleTrip(vehicleTripId).execute();
    }
}
