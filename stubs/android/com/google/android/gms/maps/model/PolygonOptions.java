/*
 * Stand-in for Google Maps (Play services) com.google.android.gms.maps.model.PolygonOptions: the
 * points, stroke, fill and flags a polygon is added with, with the defaults of Maps.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {

    private final List<LatLng> points = new ArrayList<>();
    private float strokeWidth = 10.0f;
    private int strokeColor = 0xff000000;
    private int fillColor;
    private float zIndex;
    private boolean visible = true;
    private boolean geodesic;
    private boolean clickable;

    public List<LatLng> getPoints() { return points; }

    public float getStrokeWidth() { return strokeWidth; }

    public int getStrokeColor() { return strokeColor; }

    public int getFillColor() { return fillColor; }

    public float getZIndex() { return zIndex; }

    public boolean isVisible() { return visible; }

    public boolean isGeodesic() { return geodesic; }

    public boolean isClickable() { return clickable; }
}
