/*
 * Stand-in for Google Maps (Play services) com.google.android.gms.maps.OnMapReadyCallback: told
 * by SupportMapFragment.getMapAsync when the map can be used.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
