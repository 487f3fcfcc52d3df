/*
 * Sends a registration id through the payPurchase call of the REST interface and returns the typed
 * response; each run performs one synchronous call.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.CardRegistrationResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class CardRegistrationHttpRequest implements AppHttpRequest<CardRegistrationResponse> {

    public final RetroFitRestApi restApi;
    public final int registrationId;

    public CardRegistrationHttpRequest(RetroFitRestApi restApi, int registrationId) {
        this.restApi = restApi;
        this.registrationId = registrationId;
    }

    @Override
    public Response<CardRegistrationResponse> run() throws IOException {
        // The second argument is a constant, so only registrationId varies between instances. A
        // network failure surfaces as IOException.
        return restApi.payPurchase(registrationId, "").execute();
    }
}
