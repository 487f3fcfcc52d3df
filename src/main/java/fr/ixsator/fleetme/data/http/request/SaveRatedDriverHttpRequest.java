/*
 * Submits a rating for one driver: the driver id and a rating body built beforehand go straight to
 * rateDriver, and run executes that call synchronously, returning the raw Retrofit response.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.request.body.RatingRequestBody;
import fr.ixsator.fleetme.data.http.response.SaveDriverRatingResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class SaveRatedDriverHttpRequest implements AppHttpRequest<SaveDriverRatingResponse>{

    public static final String TAG = "FLEETME " + SaveRatedDriverHttpRequest.class.getSimpleName();
    public final RetroFitRestApi api;
    public final String driverId;
    public final RatingRequestBody body;

    public SaveRatedDriverHttpRequest(RetroFitRestApi api, String driverId, RatingRequestBody body){
        this.api = api;
        this.driverId = driverId;
        this.body = body;
    }

    @Override
    public Response<SaveDriverRatingResponse> run() throws IOException {
        // Each run asks the api for a new Call, so the same instance can be run again to resend
        // the identical rating.
        return api.rateDriver(driverId, body).execute();
    }
}
