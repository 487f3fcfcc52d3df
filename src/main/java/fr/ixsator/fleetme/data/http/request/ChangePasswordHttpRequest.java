/*
 * Changes the password. run builds a request body from the old and new passwords through the body
 * factory, then sends it synchronously with changePassword.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.request.body.ChangePasswordRequestBody;
import fr.ixsator.fleetme.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.fleetme.data.http.response.ChangePasswordResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class ChangePasswordHttpRequest implements AppHttpRequest<ChangePasswordResponse> {

    public final RetroFitRestApi restApi;
    public final HttpBodyRequestFactory bodyFactory;
    public final String oldPassword;
    public final String newPassword;

    public ChangePasswordHttpRequest(HttpBodyRequestFactory bodyFactory, RetroFitRestApi restApi, String oldPassword, String newPassword) {
        this.bodyFactory = bodyFactory;
        this.restApi = restApi;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public Response<ChangePasswordResponse> run() throws IOException {
        // The body is built at run time, not in the constructor, so each run produces a fresh body
        // from the stored strings. The passwords are passed as given, with no check for null or
        // empty values.
        ChangePasswordRequestBody body = bodyFactory.createChangePasswordBody(oldPassword, newPassword);
        return restApi.changePassword(body).execute();
    }
}
