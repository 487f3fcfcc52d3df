/*
 * Sends a phone verification code: run logs the attempt, has the factory wrap the code in a body,
 * and executes verifyPhone synchronously, returning the raw response.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.fleetme.data.http.request.body.SendValidationCodeRequestBody;
import fr.ixsator.fleetme.data.http.response.SendValidationCodeResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;
import fr.ixsator.fleetme.data.log.Logger;

import java.io.IOException;

import retrofit2.Response;

/**
 * Submits the verification code through verifyPhone. The code goes to the factory unaltered,
 * and no format check happens here.
 */
public class SendValidationCodeHttpRequest implements AppHttpRequest<SendValidationCodeResponse> {

    public static final String TAG = SendValidationCodeHttpRequest.class.getSimpleName();

    public final String verificationCode;

    public final HttpBodyRequestFactory requestFactory;

    public final RetroFitRestApi api;

    /**
     * No argument is checked; a null factory or api fails only when run is called.
     */
    public SendValidationCodeHttpRequest(HttpBodyRequestFactory requestFactory, RetroFitRestApi api,String verificationCode){
        this.requestFactory = requestFactory;
        this.api = api;
        this.verificationCode = verificationCode;
    }

    @Override
    public Response<SendValidationCodeResponse> run() throws IOException {
        // Only a fixed message is logged, not the verification code itself.
        Logger.getInstance().i(TAG, "SendValidationCodeHttpRequest.run #33 run");
        SendValidationCodeRequestBody requestBody = requestFactory.createSendValidationCodeBody(verificationCode);
        // A wrong code is not detected here; it comes back as a Response whose status or body the
        // caller must inspect, while only network failures surface as IOException.
        return this.api.verifyPhone(requestBody).execute();
    }
}
