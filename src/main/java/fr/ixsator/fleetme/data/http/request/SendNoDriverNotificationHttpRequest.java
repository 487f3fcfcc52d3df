/*
 * Tells the backend that no driver was found for a booking, sending only the booking id through
 * notifyNoDriver.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.SendNoDriverNotificationResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class SendNoDriverNotificationHttpRequest implements AppHttpRequest<SendNoDriverNotificationResponse>{

    public final RetroFitRestApi api;
    public final String bookingId;

    public SendNoDriverNotificationHttpRequest(RetroFitRestApi api, String bookingId){
        this.api = api;
        this.bookingId = bookingId;
    }

    @Override
    public Response<SendNoDriverNotificationResponse> run() throws IOException {
        // As in SendCancelPassengerHttpRequest, the second argument is a fixed empty string and
        // the call runs synchronously on the caller's thread.
        return api.notifyNoDriver(bookingId, "").execute();
    }
}
