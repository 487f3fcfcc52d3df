package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.SendNoDriverNotificationResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class SendNoDriverNotificationHttpRequest implements AppHttpRequest<SendNoDriverNotificationResponse>{

    public final RetroFitRestApi api;
    public final String rideId;

    public SendNoDriverNotificationHttpRequest(RetroFitRestApi api, String rideId){
        this.api = api;
        this.rideId = rideId;
    }

    @Override
    public Response<SendNoDriverNotificationResponse> run() throws IOException {
        return api.notifyNoDriver(rideId, "").execute();
    }
}
