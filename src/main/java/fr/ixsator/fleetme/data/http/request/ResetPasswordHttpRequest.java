/*
 * Sends a password-reset request to the SSO service for one email address and language. run has
 * the factory build the body, then executes the Retrofit call on the calling thread and blocks
 * until the response arrives.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.fleetme.data.http.request.body.ResetPasswordHttpRequestBody;
import fr.ixsator.fleetme.data.http.retrofit.SsoRestApi;

import java.io.IOException;

import retrofit2.Response;

public class ResetPasswordHttpRequest implements AppHttpRequest<Void> {

    public final String email;

    public final String language;

    public final HttpBodyRequestFactory requestFactory;

    public final SsoRestApi api;

    public ResetPasswordHttpRequest(HttpBodyRequestFactory requestFactory, SsoRestApi api,String email, String language){
        this.requestFactory = requestFactory;
        this.api = api;
        this.email = email;
        this.language = language;
    }

    @Override
    public Response<Void> run() throws IOException {
        ResetPasswordHttpRequestBody requestBody = requestFactory.createResetPasswordBody(email,language);
        // execute throws IOException on network failure, but an HTTP error status still comes back
        // as a Response, so callers must check isSuccessful rather than rely on the absence of an
        // exception.
        return this.api.resetPassword(requestBody).execute();
    }
}
