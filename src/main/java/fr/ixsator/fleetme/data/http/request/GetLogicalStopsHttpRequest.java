/*
 * Fetches the logical stops of one network, identified by the networkId stored at construction,
 * and returns them as a list inside a retrofit Response.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.LogicalStopResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class GetLogicalStopsHttpRequest implements AppHttpRequest<List<LogicalStopResponse>>{

    public final RetroFitRestApi restApi;
    public final String networkId;

    public GetLogicalStopsHttpRequest(RetroFitRestApi restApi, String networkId) {
        this.restApi = restApi;
        this.networkId = networkId;
    }

    @Override
    public Response<List<LogicalStopResponse>> run() throws IOException {
        // Each run issues a new synchronous request; this class keeps no result between runs.
        return restApi.getLogicalStops(networkId).execute();
    }
}
