package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.request.body.BookTripHttpRequestBody;
import fr.ixsator.fleetme.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.fleetme.data.http.response.BookingResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

/**
 * Books a seat on a vehicle trip. The values arrive in the order the repository gives them
 * (passenger, trip, pickup stop, drop-off stop) and go into the body in the body's order.
 */
public class BookTripHttpRequest implements AppHttpRequest<BookingResponse> {

    public final RetroFitRestApi restApi;
    public final HttpBodyRequestFactory bodyFactory;
    public final String passengerId;
    public final String vehicleTripId;
    public final String pickupId;
    public final String dropOffId;

    public BookTripHttpRequest(RetroFitRestApi restApi, HttpBodyRequestFactory bodyFactory, String passengerId, String vehicleTripId, String pickupId, String dropOffId) {
        this.restApi = restApi;
        this.bodyFactory = bodyFactory;
        this.passengerId = passengerId;
        this.vehicleTripId = vehicleTripId;
        this.pickupId = pickupId;
        this.dropOffId = dropOffId;
    }

    @Override
    public Response<BookingResponse> run() throws IOException {
        BookTripHttpRequestBody body = bodyFactory.createBookTripBody(vehicleTripId, pickupId, dropOffId, passengerId);
        return restApi.bookTrip(body).execute();
    }
}
