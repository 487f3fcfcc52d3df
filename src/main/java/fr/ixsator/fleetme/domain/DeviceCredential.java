package fr.ixsator.fleetme.domain;

/**
 * Immutable username and password pair. Both are stored as given, with no checks.
 */
public class DeviceCredential {
    public final String username;
    public final String password;

    public DeviceCredential(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }
}
