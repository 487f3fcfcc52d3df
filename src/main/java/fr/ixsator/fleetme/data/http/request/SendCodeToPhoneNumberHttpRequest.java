/*
 * Asks the backend to send a phone validation code; no phone number or other data is held here, so
 * the request carries nothing taken from this object.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.SendCodeToPhoneNumberResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;
import fr.ixsator.fleetme.data.log.Logger;

import java.io.IOException;

import retrofit2.Response;

public class SendCodeToPhoneNumberHttpRequest implements AppHttpRequest<SendCodeToPhoneNumberResponse>{

    public static final String TAG = SendCodeToPhoneNumberHttpRequest.class.getSimpleName();
    public final RetroFitRestApi api;

    public SendCodeToPhoneNumberHttpRequest(RetroFitRestApi api){
        this.api = api;
    }

    @Override
    public Response<SendCodeToPhoneNumberResponse> run() throws IOException {
        Logger.getInstance().i(TAG, "SendCodeToPhoneNumberHttpRequest.run #28");
        // The only argument is a constant empty string, so every instance sends the same request;
        // execute blocks and throws IOException on network failure.
        return api.sendPhoneValidationCode("").execute();
    }
}
