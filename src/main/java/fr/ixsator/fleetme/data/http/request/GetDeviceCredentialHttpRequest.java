/*
 * Lists device credentials with one parameterless synchronous call. The request names no user or
 * device, so what comes back is decided outside this class.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.DeviceCredentialResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class GetDeviceCredentialHttpRequest implements AppHttpRequest<List<DeviceCredentialResponse>> {

    public final RetroFitRestApi restApi;

    public GetDeviceCredentialHttpRequest(RetroFitRestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public Response<List<DeviceCredentialResponse>> run() throws IOException {
        return restApi.getDeviceCredentials().execute();
    }
}
