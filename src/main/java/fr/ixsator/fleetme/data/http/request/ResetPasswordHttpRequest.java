package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.fleetme.data.http.request.body.ResetPasswordHttpRequestBody;
import fr.ixsator.fleetme.data.http.retrofit.SsoRestApi;

import java.io.IOException;

import retrofit2.Response;

/**
 * Sends a password reset to the SSO API. Response<Void> means callers can read only the status and
 * headers, never a body.
 */
public class ResetPasswordHttpRequest implements AppHttpRequest<Void> {

    public final String login;

    public final String password;

    public final HttpBodyRequestFactory requestFactory;

    public final SsoRestApi api;

    public ResetPasswordHttpRequest(HttpBodyRequestFactory requestFactory, SsoRestApi api,String login, String password){
        this.requestFactory = requestFactory;
        this.api = api;
        this.login = login;
        this.password = password;
    }

    @Override
    public Response<Void> run() throws IOException {
        ResetPasswordHttpRequestBody requestBody = requestFactory.createResetPasswordBody(login,password);
        return this.api.resetPassword(requestBody).execute();
    }
}
