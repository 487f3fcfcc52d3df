/*
 * Stand-in for Google Maps (Play services) com.google.android.gms.maps.model.Circle: a circle held
 * by the stand-in GoogleMap, with its live center, radius, z-index and visibility; remove() takes
 * it off the map's list.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {

    private final String id;
    private final List<Circle> holder;
    private LatLng center;
    private double radius;
    private float zIndex;
    private boolean visible = true;

    public Circle(String id, CircleOptions options, List<Circle> holder) {
        this.id = id;
        this.holder = holder;
        center = options.getCenter();
        radius = options.getRadius();
        zIndex = options.getZIndex();
    }

    public String getId() { return id; }

    public LatLng getCenter() { return center; }

    public void setCenter(LatLng center) { this.center = center; }

    public void setRadius(double radius) { this.radius = radius; }

    public void setZIndex(float zIndex) { this.zIndex = zIndex; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public void remove() {
        holder.remove(this);
    }
}
