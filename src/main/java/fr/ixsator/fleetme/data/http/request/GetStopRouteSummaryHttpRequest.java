/*
 * Fetches a route summary for one stop by stopId with a single synchronous getStopRouteSummary
 * call. Error statuses are not thrown, so the caller must check the Response for success before
 * reading its body.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.GetStopRouteSummaryResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class GetStopRouteSummaryHttpRequest implements AppHttpRequest<GetStopRouteSummaryResponse> {

    public final RetroFitRestApi restApi;
    public final String stopId;

    public GetStopRouteSummaryHttpRequest(RetroFitRestApi restApi, String stopId) {
        this.restApi = restApi;
        this.stopId = stopId;
    }

    @Override
    public Response<GetStopRouteSummaryResponse> run() throws IOException {
        return restApi.getStopRouteSummary(stopId).execute();
    }
}
