/*
 * Stand-in for Google Maps (Play services) com.google.android.gms.maps.model.Polyline: a polyline
 * held by the stand-in GoogleMap, with its live points, width, colour and flags; remove() takes it
 * off the map's list.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a polyline's points, width, colour and flags only as fields that nothing draws, unlike
 * Maps, where these setters change the line shown on the map; remove() only drops it from the list
 * it was given.
 */
public final class Polyline {

    private final String id;
    private final List<Polyline> holder;
    private List<LatLng> points;
    private float width;
    private int color;
    private float zIndex;
    private boolean visible;
    private boolean geodesic;
    private boolean clickable;

    public Polyline(String id, PolylineOptions options, List<Polyline> holder) {
        this.id = id;
        this.holder = holder;
        points = new ArrayList<>(options.getPoints());
        width = options.getWidth();
        color = options.getColor();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        geodesic = options.isGeodesic();
        clickable = options.isClickable();
    }

    public String getId() { return id; }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }

    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }

    public float getWidth() { return width; }

    public void setWidth(float width) { this.width = width; }

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    public float getZIndex() { return zIndex; }

    public void setZIndex(float zIndex) { this.zIndex = zIndex; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public boolean isGeodesic() { return geodesic; }

    public void setGeodesic(boolean geodesic) { this.geodesic = geodesic; }

    public boolean isClickable() { return clickable; }

    public void setClickable(boolean clickable) { this.clickable = clickable; }

    public void remove() {
        holder.remove(this);
    }
}
