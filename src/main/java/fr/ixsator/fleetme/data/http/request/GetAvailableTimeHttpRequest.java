/*
 * Fetches the available time with one parameterless synchronous call. The caller reads the status
 * and body from the returned Response, while network failures throw IOException.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.AvailableTimeResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class GetAvailableTimeHttpRequest implements AppHttpRequest<AvailableTimeResponse> {

    public final RetroFitRestApi restApi;

    public GetAvailableTimeHttpRequest(RetroFitRestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public Response<AvailableTimeResponse> run() throws IOException {
        return restApi.getAvailableTime().execute();
    }
}
