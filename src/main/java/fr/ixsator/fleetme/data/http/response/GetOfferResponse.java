/*
 * Holds a status code and a list of offers, which Gson matches by the field name.
 */
package fr.ixsator.fleetme.data.http.response;

import java.util.List;

public class GetOfferResponse extends HeaderResponse{
    public GetOfferResponse(int statusCode) {
        super(statusCode);
    }

    public List<OfferDataResponse> offers;
}
