/*
 * Holds a status code and a final list of device credentials. The status-only constructor starts
 * with an empty list, while the other stores the list it is given as is, null included.
 */
package fr.ixsator.fleetme.data.http.response;

import java.util.ArrayList;
import java.util.List;

public class GetDeviceCredentialResponse extends HeaderResponse {
    public final List<DeviceCredentialResponse> deviceCredentials;

    public GetDeviceCredentialResponse(int statusCode) {
        super(statusCode);
        deviceCredentials = new ArrayList<>();
    }

    public GetDeviceCredentialResponse(int statusCode, List<DeviceCredentialResponse> deviceCredentials) {
        super(statusCode);
        this.deviceCredentials = deviceCredentials;
    }

}
