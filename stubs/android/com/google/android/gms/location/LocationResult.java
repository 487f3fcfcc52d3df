/*
 * Stand-in for Play services' com.google.android.gms.location.LocationResult: the location that
 * Android's LocationManager puts under LocationManager.KEY_LOCATION_CHANGED in the intent of a
 * PendingIntent given to FusedLocationProviderClient.requestLocationUpdates. Only the members the
 * app calls are kept.
 */
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

public final class LocationResult {

    private final Location lastLocation;

    private LocationResult(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(LocationManager.KEY_LOCATION_CHANGED);
    }

    /**
     * Returns null when the intent holds no location.
     */
    public static LocationResult extractResult(Intent intent) {
        if (!hasResult(intent)) {
            return null;
        }
        return new LocationResult((Location) intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED));
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}
