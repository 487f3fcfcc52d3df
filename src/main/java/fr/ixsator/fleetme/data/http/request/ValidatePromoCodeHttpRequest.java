/*
 * Asks the server which promo codes of a network match the entered text, in one blocking Retrofit
 * call, and returns the raw response.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.PromoCodeResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * Looks up the promo codes of a network that match the entered code.
 */
public class ValidatePromoCodeHttpRequest implements AppHttpRequest<List<PromoCodeResponse>> {

    public final RetroFitRestApi restApi;
    public final String networkId;
    public final String promoCode;

    public ValidatePromoCodeHttpRequest(RetroFitRestApi restApi, String networkId, String promoCode) {
        this.restApi = restApi;
        this.networkId = networkId;
        this.promoCode = promoCode;
    }

    /**
     * execute blocks the calling thread and throws IOException when the network call fails; HTTP
     * error codes come back inside the Response.
     */
    @Override
    public Response<List<PromoCodeResponse>> run() throws IOException {
        return restApi.getPromoCodes(networkId, promoCode).execute();
    }
}
