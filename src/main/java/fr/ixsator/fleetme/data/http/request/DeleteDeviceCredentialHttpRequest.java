/*
 * Deletes one device credential by its id with a single synchronous call to
 * deleteDeviceCredential, returning the retrofit Response.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.DeleteDeviceCredentialResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;

import retrofit2.Response;

public class DeleteDeviceCredentialHttpRequest implements AppHttpRequest<DeleteDeviceCredentialResponse> {

    public final RetroFitRestApi restApi;
    public final String credentialId;

    public DeleteDeviceCredentialHttpRequest(RetroFitRestApi restApi, String credentialId) {
        this.restApi = restApi;
        this.credentialId = credentialId;
    }

    @Override
    public Response<DeleteDeviceCredentialResponse> run() throws IOException {
        // credentialId is forwarded as stored. An HTTP error status still arrives as a Response;
        // only transport failures throw IOException.
        return restApi.deleteDeviceCredential(credentialId).execute();
    }
}
