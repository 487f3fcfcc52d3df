package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.request.body.ChooseOfferRequestBody;
import fr.ixsator.fleetme.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.fleetme.data.http.response.ChooseOfferResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class ChooseOfferHttpRequest implements AppHttpRequest<ChooseOfferResponse> {

    public final RetroFitRestApi restApi;
    public final long offerId;
    public final int quantity;
    public final HttpBodyRequestFactory bodyFactory;

    /**
     * Parameter order is restApi, bodyFactory, offerId, quantity. Both are primitives, so
     * neither can be null.
     */
    public ChooseOfferHttpRequest(RetroFitRestApi restApi, HttpBodyRequestFactory bodyFactory, long offerId, int quantity) {
        this.restApi = restApi;
        this.offerId = offerId;
        this.quantity = quantity;
        this.bodyFactory = bodyFactory;
    }

    @Override
    public Response<ChooseOfferResponse> run() throws IOException {
        // Only quantity goes into the body. offerId is passed to chooseOffer as a separate
        // argument.
        ChooseOfferRequestBody body = bodyFactory.createChooseOfferBody(quantity);
        return restApi.chooseOffer(offerId, body).execute();
    }
}
