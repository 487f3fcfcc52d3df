/*
 * Fetches one vehicle by the vehicleId stored at construction through a synchronous getVehicle
 * call. It returns the retrofit Response, whose body holds the vehicle on success.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.GetVehicleResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class GetVehicleHttpRequest implements AppHttpRequest<GetVehicleResponse> {

    public final RetroFitRestApi restApi;
    public final String vehicleId;

    public GetVehicleHttpRequest(RetroFitRestApi restApi, String vehicleId) {
        this.restApi = restApi;
        this.vehicleId = vehicleId;
    }

    @Override
    public Response<GetVehicleResponse> run() throws IOException {
        return restApi.getVehicle(vehicleId).execute();
    }
}
