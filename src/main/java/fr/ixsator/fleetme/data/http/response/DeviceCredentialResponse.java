/*
 * One device credential entry, holding an id and a device name, as listed by
 * GetDeviceCredentialResponse.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class DeviceCredentialResponse {
    @SerializedName("Id")
    public String id;

    @SerializedName("DeviceName")
    public String deviceName;

}
