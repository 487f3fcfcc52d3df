/*
 * Fetches information about one network, identified by networkId, through a synchronous
 * getNetworkInfo call. The returned Response carries the status and, only on success, the parsed
 * body.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.NetworkInfoResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class NetworkInfoHttpRequest  implements AppHttpRequest<NetworkInfoResponse>{

    public final RetroFitRestApi restApi;
    public final String networkId;

    public NetworkInfoHttpRequest(RetroFitRestApi restApi, String networkId) {
        this.restApi = restApi;
        this.networkId = networkId;
    }

    @Override
    public Response<NetworkInfoResponse> run() throws IOException {
        return restApi.getNetworkInfo(networkId).execute();
    }
}
