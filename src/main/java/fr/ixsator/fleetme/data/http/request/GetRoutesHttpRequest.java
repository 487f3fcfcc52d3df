/*
 * Fetches the routes of the network given by networkId via getNetworkRoutes; run blocks until the
 * list arrives or the transport fails with IOException.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.RouteResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class GetRoutesHttpRequest implements AppHttpRequest<List<RouteResponse>> {

    public final RetroFitRestApi restApi;
    /**
     * Set once at construction, so one instance always queries the same network.
     */
    public final String networkId;

    public GetRoutesHttpRequest(RetroFitRestApi restApi, String networkId) {
        this.restApi = restApi;
        this.networkId = networkId;
    }

    @Override
    public Response<List<RouteResponse>> run() throws IOException {
        return restApi.getNetworkRoutes(networkId).execute();
    }
}
