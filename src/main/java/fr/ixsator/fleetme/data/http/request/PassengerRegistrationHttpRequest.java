/*
 * Builds the registration body from the stored profile values and adds the password and
 * subscription id. It then sends the body in one blocking Retrofit call and hands the raw response
 * back to the caller. Each run builds a new body, so running the same request twice posts the same
 * registration twice.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.fleetme.data.http.request.body.PassengerRegistrationRequestBody;
import fr.ixsator.fleetme.data.http.response.GetPassengerResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

/**
 * Registers a passenger. The values arrive in the order of UserDataRepository.register; the phone
 * id is the device's unique id and the platform is always PHONE_PLATFORM.
 */
public class PassengerRegistrationHttpRequest implements AppHttpRequest<GetPassengerResponse> {

    /**
     * Shared with UpdatePassengerInfoHttpRequest, which sends the same platform value in profile
     * updates.
     */
    public static final String PHONE_PLATFORM = "Android";

    public final HttpBodyRequestFactory bodyFactory;
    public final RetroFitRestApi restApi;
    public final String subscriptionId;
    public final String birthDate;
    public final String firstName;
    public final String lastName;
    public final String phoneNumber;
    public final String email;
    public final String password;
    public final String networkId;
    public final String phoneId;
    public final String promoCode;

    public PassengerRegistrationHttpRequest(HttpBodyRequestFactory bodyFactory, RetroFitRestApi restApi, String subscriptionId,
                                            String birthDate, String firstName, String lastName, String phoneNumber, String email,
                                            String password, String networkId, String phoneId, String promoCode) {
        this.bodyFactory = bodyFactory;
        this.restApi = restApi;
        this.subscriptionId = subscriptionId;
        this.birthDate = birthDate;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.password = password;
        this.networkId = networkId;
        this.phoneId = phoneId;
        this.promoCode = promoCode;
    }

    @Override
    public Response<GetPassengerResponse> run() throws IOException {
        // Arguments follow the body's constructor order, not this class's field order; the final
        // null fills the mini-bio slot, which registration leaves empty.
        PassengerRegistrationRequestBody body = bodyFactory.createPassengerRegistrationBody(firstName, lastName, email, phoneNumber,
                phoneId, PHONE_PLATFORM, birthDate, networkId, promoCode, null);
        // Must be assigned before the call below serializes the body, otherwise both go out unset.
        body.password = password;
        body.subscriptionId = subscriptionId;
        return restApi.registerPassenger(body).execute();
    }
}
