/*
 * Calls deleteAccount synchronously. No account id is passed, only a constant argument, and the
 * typed response is returned as is; failures to reach the server throw IOException.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.DeleteAccountResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class DeleteAccountHttpRequest implements AppHttpRequest<DeleteAccountResponse> {

    public final RetroFitRestApi restApi;

    public DeleteAccountHttpRequest(RetroFitRestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public Response<DeleteAccountResponse> run() throws IOException {
        return restApi.deleteAccount("").execute();
    }
}
