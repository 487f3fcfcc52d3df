/*
 * Fetches the upcoming passing times at one stop, chosen by stopId, through getPassingTimes; the
 * list is returned inside a retrofit Response.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.StopNextPassingTimeDataResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class GetStopNextPassingTimeHttpRequest implements AppHttpRequest<List<StopNextPassingTimeDataResponse>> {

    public final RetroFitRestApi restApi;
    public final String stopId;

    public GetStopNextPassingTimeHttpRequest(RetroFitRestApi restApi, String stopId) {
        this.restApi = restApi;
        this.stopId = stopId;
    }


    @Override
    public Response<List<StopNextPassingTimeDataResponse>> run() throws IOException {
        // Runs synchronously; an HTTP error status is reported through the Response, not thrown.
        return restApi.getPassingTimes(stopId).execute();
    }
}
