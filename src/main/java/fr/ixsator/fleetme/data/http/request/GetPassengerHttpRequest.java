package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.GetPassengerResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

/**
 * Fetches the passenger record through getPrivatePassenger. No id is passed, so the request itself
 * names no passenger, and the typed Response is returned unchanged.
 */
public class GetPassengerHttpRequest implements AppHttpRequest<GetPassengerResponse> {

    public final RetroFitRestApi restApi;

    public GetPassengerHttpRequest(RetroFitRestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public Response<GetPassengerResponse> run() throws IOException {
        return restApi.getPrivatePassenger().execute();
    }
}
