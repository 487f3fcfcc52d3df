/*
 * Fetches the vehicle trip history list through getVehicleTripsHistory and logs an info line
 * before each call. The call takes no parameters and runs synchronously.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.TripResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;
import fr.ixsator.fleetme.data.log.Logger;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class GetTripHistoryHttpRequest implements AppHttpRequest<List<TripResponse>> {

    /**
     * Unlike the tags in GsonJsonMapper and ImpLocalRestApi, this one has no FLEETME prefix, so
     * its log lines carry only the class name.
     */
    public static final String TAG = GetTripHistoryHttpRequest.class.getSimpleName();
    public final RetroFitRestApi restApi;

    public GetTripHistoryHttpRequest(RetroFitRestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public Response<List<TripResponse>> run() throws IOException {
        Logger.getInstance().i(TAG, "GetTripHistoryHttpRequest.run #26");
        return restApi.getVehicleTripsHistory().execute();
    }
}
