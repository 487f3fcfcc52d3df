/*
 * Fetches the bookings of the user whose id is stored at construction; run returns the list
 * wrapped in a retrofit Response.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.BookingResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class GetBookingsHttpRequest implements AppHttpRequest<List<BookingResponse>> {

    public final RetroFitRestApi restApi;
    public final String userId;

    public GetBookingsHttpRequest(RetroFitRestApi restApi, String userId) {
        this.restApi = restApi;
        this.userId = userId;
    }

    @Override
    public Response<List<BookingResponse>> run() throws IOException {
        // userId goes unchecked to getBookings; a failed connection raises IOException.
        return restApi.getBookings(userId).execute();
    }
}
