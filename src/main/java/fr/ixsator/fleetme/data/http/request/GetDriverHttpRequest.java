/*
 * Fetches one driver by the id given at construction. run calls getDriver synchronously and hands
 * back the retrofit Response, whose body is null when the server answers with an error status.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.GetDriverResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class GetDriverHttpRequest implements AppHttpRequest<GetDriverResponse> {

    public final RetroFitRestApi restApi;
    public final String driverId;

    public GetDriverHttpRequest(RetroFitRestApi restApi, String driverId) {
        this.restApi = restApi;
        this.driverId = driverId;
    }

    @Override
    public Response<GetDriverResponse> run() throws IOException {
        return restApi.getDriver(driverId).execute();
    }
}
