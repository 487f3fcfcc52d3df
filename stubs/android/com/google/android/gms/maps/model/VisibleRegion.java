/*
 * Stand-in for Google Maps (Play services) com.google.android.gms.maps.model.VisibleRegion: the
 * part of the map the camera shows, here only as its bounding LatLngBounds.
 */
package com.google.android.gms.maps.model;

public final class VisibleRegion {

    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
