/*
 * Holds a status code and a list of bookings. The list has no SerializedName, so Gson matches it
 * by its field name, bookings.
 */
package fr.ixsator.fleetme.data.http.response;

import java.util.List;

public class GetBookingsResponse extends HeaderResponse {

    public GetBookingsResponse(int statusCode) {
        super(statusCode);
    }

    public List<BookingResponse> bookings;
}
