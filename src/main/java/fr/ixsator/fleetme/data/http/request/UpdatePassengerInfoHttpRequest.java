/*
 * Builds the profile-update body from the edited values, fills in the subscription and promo code
 * ids, and sends it in one blocking Retrofit call that returns the raw response. The platform
 * string is the one registration uses, so both requests report the device the same way. Each run
 * builds a fresh body from the stored fields.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.fleetme.data.http.request.body.UpdatePassengerInfoHttpRequestBody;
import fr.ixsator.fleetme.data.http.response.UpdatePassengerInfoResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

/**
 * Sends the edited profile. The values arrive in the order of
 * UserDataRepository.updatePassengerInfo; the last one is the free text the profile screen sends
 * (its biography). A null phone number means the number is unchanged and is left out.
 */
public class UpdatePassengerInfoHttpRequest implements AppHttpRequest<UpdatePassengerInfoResponse> {

    public final HttpBodyRequestFactory bodyFactory;
    public final RetroFitRestApi restApi;
    public final String birthDate;
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String phoneNumber;
    public final String phoneId;
    public final String subscriptionId;
    public final String promoCodeId;
    public final String miniBio;

    public UpdatePassengerInfoHttpRequest(HttpBodyRequestFactory bodyFactory, RetroFitRestApi restApi, String birthDate,
                                          String email, String firstName, String lastName, String phoneNumber,
                                          String phoneId, String subscriptionId, String promoCodeId, String miniBio) {
        this.bodyFactory = bodyFactory;
        this.restApi = restApi;
        this.birthDate = birthDate;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.phoneId = phoneId;
        this.subscriptionId = subscriptionId;
        this.promoCodeId = promoCodeId;
        this.miniBio = miniBio;
    }

    @Override
    public Response<UpdatePassengerInfoResponse> run() throws IOException {
        // Arguments follow the body's constructor order; the null goes to the network id, so no
        // network id is set, and miniBio lands under the MiniBio key.
        UpdatePassengerInfoHttpRequestBody body = bodyFactory.createUpdatePassengerInfoBody(firstName, lastName, email, phoneNumber,
                phoneId, PassengerRegistrationHttpRequest.PHONE_PLATFORM, birthDate, null, miniBio);
        // Assigned before the call below turns the body into JSON, so they travel with the other
        // profile values.
        body.subscriptionId = subscriptionId;
        body.promoCodeId = promoCodeId;
        return restApi.updatePassengerInfo(body).execute();
    }
}
