/*
 * Cancels one passenger booking by id through cancelPassengerBooking, executing the call
 * synchronously.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.SendCancelPassengerResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class SendCancelPassengerHttpRequest implements AppHttpRequest<SendCancelPassengerResponse>{

    public final RetroFitRestApi api;
    public final String bookingId;

    public SendCancelPassengerHttpRequest(RetroFitRestApi api, String bookingId){
        this.api = api;
        this.bookingId = bookingId;
    }

    @Override
    public Response<SendCancelPassengerResponse> run() throws IOException {
        // The second argument is always an empty string; only bookingId comes from this object,
        // and it is not checked for null before sending.
        return api.cancelPassengerBooking(bookingId, "").execute();
    }
}
