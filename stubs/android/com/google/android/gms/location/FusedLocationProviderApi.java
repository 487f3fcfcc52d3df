/*
 * Stand-in for Play services' com.google.android.gms.location.FusedLocationProviderApi: the last
 * location, read from Android's LocationManager. Only the member the app calls is kept.
 */
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {

    /**
     * The newest last known location of the device's providers, or null if there is none. Throws
     * SecurityException without the location permission.
     */
    Location getLastLocation(GoogleApiClient client);
}
