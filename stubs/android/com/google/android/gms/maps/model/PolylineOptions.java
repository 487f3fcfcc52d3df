/*
 * Stand-in for Google Maps (Play services) com.google.android.gms.maps.model.PolylineOptions: the
 * points, width, colour and flags a polyline is added with, with the defaults of Maps.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects polyline settings with the defaults of Maps; unlike Maps, only points, width and colour
 * can be set here, so z-index, visibility, geodesic and clickable always keep their defaults.
 */
public final class PolylineOptions {

    private final List<LatLng> points = new ArrayList<>();
    private float width = 10.0f;
    private int color = 0xff000000;
    private float zIndex;
    private boolean visible = true;
    private boolean geodesic;
    private boolean clickable;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public List<LatLng> getPoints() { return points; }

    public float getWidth() { return width; }

    public int getColor() { return color; }

    public float getZIndex() { return zIndex; }

    public boolean isVisible() { return visible; }

    public boolean isGeodesic() { return geodesic; }

    public boolean isClickable() { return clickable; }
}
