/*
 * Posts a location report: run turns the stored coordinates and timestamp into a body through the
 * factory, logs the coordinates, and executes sendPosition synchronously.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.fleetme.data.http.request.body.SendPositionRequestBody;
import fr.ixsator.fleetme.data.http.response.SendPositionResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;
import fr.ixsator.fleetme.data.log.Logger;

import java.io.IOException;

import retrofit2.Response;

/**
 * Reports one location fix. The coordinates and timestamp are fixed at construction, so each
 * position needs a new instance.
 */
public class SendPositionHttpRequest implements AppHttpRequest<SendPositionResponse> {

    public final double latitude;
    public final double longitude;
    /**
     * Kept as a string and passed to the factory unchanged; no parsing or format check happens
     * here.
     */
    public final String timestamp;

    public final HttpBodyRequestFactory requestFactory;

    public final RetroFitRestApi api;

    public SendPositionHttpRequest(HttpBodyRequestFactory requestFactory, RetroFitRestApi api,double latitude, double longitude, String timestamp){
        this.requestFactory = requestFactory;
        this.api = api;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }

    @Override
    public Response<SendPositionResponse> run() throws IOException {
        // The body is rebuilt on every run, so running the same instance again resends the same
        // fix.
        SendPositionRequestBody requestBody = requestFactory.createSendPositionBody(latitude, longitude, timestamp);
        // The log line is written before the request, so a logged position does not mean the
        // server received it; if execute throws, the entry is still there.
        Logger.getInstance().log("SendPositionHttpRequest.run # 36 send  new Location latitude : " + latitude + ",longitude :" + longitude);
        return this.api.sendPosition(requestBody).execute();
    }
}
