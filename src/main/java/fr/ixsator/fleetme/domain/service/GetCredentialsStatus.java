/*
 * Holds the device credentials a request returned together with its outcome type.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.DeviceCredential;

import java.util.ArrayList;
import java.util.List;

public class GetCredentialsStatus {
    public final List<DeviceCredential> credentials;
    public final GetCredentialsStatusType type;

    /**
     * Takes the list first and the type second, the reverse of the order GetBookingsStatus uses.
     */
    public GetCredentialsStatus(List<DeviceCredential> credentials, GetCredentialsStatusType type) {
        this.credentials = credentials;
        this.type = type;
    }

    /**
     * Failure path: it starts with a new empty list so that getCredentials stays non-null.
     */
    public GetCredentialsStatus(GetCredentialsStatusType type) {
        this(new ArrayList<DeviceCredential>(), type);
    }

    public GetCredentialsStatusType getType() {
        return type;
    }

    public List<DeviceCredential> getCredentials() {
        return credentials;
    }
}
