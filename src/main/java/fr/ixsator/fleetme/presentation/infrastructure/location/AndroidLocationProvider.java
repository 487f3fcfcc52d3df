package fr.ixsator.fleetme.presentation.infrastructure.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;

import fr.ixsator.fleetme.domain.LocationCoordinate;

/**
 * Reads the device's last location through the fused location API.
 */
public class AndroidLocationProvider {

    public final FusedLocationProviderApi fusedLocationProviderApi;

    public AndroidLocationProvider(FusedLocationProviderApi fusedLocationProviderApi) {
        this.fusedLocationProviderApi = fusedLocationProviderApi;
    }

    /**
     * Both coordinates are null when no location is known or the location permission is missing.
     */
    public LocationCoordinate getLastLocation(GoogleApiClient googleApiClient) {
        Location location = null;
        try {
            location = fusedLocationProviderApi.getLastLocation(googleApiClient);
        } catch (SecurityException e) {
            location = null;
        }
        if (location == null) {
            return new LocationCoordinate(null, null);
        }
        return new LocationCoordinate(location.getLatitude(), location.getLongitude());
    }
}
