package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.DeviceCredentialResponse;
import fr.ixsator.fleetme.domain.DeviceCredential;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceCredentialTranslator {

    @Inject
    public DeviceCredentialTranslator() {

    }

    /**
     * The server's id and device name are copied without checks or transformation: logout deletes,
     * by that id, the credential named after the IMEI.
     */
    public DeviceCredential translate(DeviceCredentialResponse response) {
        return new DeviceCredential(response.id, response.deviceName);
    }


    /**
     * Unlike BookingTranslator.translateAll, a null list throws NullPointerException here instead
     * of yielding an empty list.
     */
    public List<DeviceCredential> translateAll(List<DeviceCredentialResponse> responses) {
        List<DeviceCredential> deviceCredentials = new ArrayList<>();

        for(DeviceCredentialResponse response :responses) {
            deviceCredentials.add(translate(response));
        }

        return deviceCredentials;
    }


}
