/*
 * Stand-in for Play services' com.google.android.gms.location.LocationServices (fused location):
 * the entry points hand on to Android's LocationManager (see FusedLocationProviderClient), so that a
 * location set on the device reaches the app. Only the members the app calls are kept.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

public final class LocationServices {

    /** Marker passed to GoogleApiClient.Builder.addApi. */
    public static final Object API = new Object();

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            return new FusedLocationProviderClient(client.getContext()).getLastKnownLocation();
        }
    };

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
