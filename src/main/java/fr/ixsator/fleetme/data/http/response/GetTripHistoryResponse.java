/*
 * Holds a status code and a list of trips, which Gson matches by the field name trips.
 */
package fr.ixsator.fleetme.data.http.response;

import java.util.List;

public class GetTripHistoryResponse extends HeaderResponse {

    public GetTripHistoryResponse(int statusCode) {
        super(statusCode);
    }

    public List<TripResponse> trips;
}
