/*
 * Fetches the list of offers through getPassengerOffers, a parameterless synchronous call. HTTP
 * errors come back in the Response, and transport failures throw IOException.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.OfferDataResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class GetOfferListHttpRequest implements AppHttpRequest<List<OfferDataResponse>> {

    public final RetroFitRestApi restApi;

    public GetOfferListHttpRequest(RetroFitRestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public Response<List<OfferDataResponse>> run() throws IOException {
        return restApi.getPassengerOffers().execute();
    }
}
