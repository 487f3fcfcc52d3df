package fr.ixsator.fleetme.domain;

/**
 * Immutable credential id and device name. Both are stored as given, with no checks.
 */
public class DeviceCredential {
    public final String id;
    public final String deviceName;

    public DeviceCredential(String id, String deviceName) {
        this.id = id;
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getId() {
        return id;
    }
}
