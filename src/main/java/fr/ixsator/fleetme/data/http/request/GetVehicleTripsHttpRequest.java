package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.GetVehicleTripsResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class GetVehicleTripsHttpRequest implements AppHttpRequest<GetVehicleTripsResponse> {

    public final RetroFitRestApi restApi;
    public final String vehicleId;

    public GetVehicleTripsHttpRequest(RetroFitRestApi restApi, String vehicleId) {
        this.restApi = restApi;
        this.vehicleId = vehicleId;
    }

    @Override
    public Response<GetVehicleTripsResponse> run() throws IOException {
        // Calls getVehicleTrip (singular) even though the response type is
        // GetVehicleTripsResponse. vehicleId is forwarded unchecked.
        return restApi.getVehicleTrip(vehicleId).execute();
    }
}
