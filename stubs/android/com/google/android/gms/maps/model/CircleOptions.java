/*
 * Stand-in for Google Maps (Play services) com.google.android.gms.maps.model.CircleOptions: the
 * center, radius (metres) and z-index a circle is added with.
 */
package com.google.android.gms.maps.model;

public final class CircleOptions {

    private LatLng center;
    private double radius;
    private float zIndex;

    public LatLng getCenter() { return center; }

    public double getRadius() { return radius; }

    public float getZIndex() { return zIndex; }
}
