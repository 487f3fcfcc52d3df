/*
 * Stand-in for Google Maps (Play services) com.google.android.gms.maps.model.MarkerOptions: the
 * settings a marker is added with (builder setters and getters), with the defaults of Maps.
 */
package com.google.android.gms.maps.model;

/**
 * Holds the settings a marker is made with, using the defaults of Maps; unlike Maps'
 * MarkerOptions, this stub has no setters for title, snippet, alpha, draggable or visible, so
 * those getters always give null or the default.
 */
public final class MarkerOptions {

    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;
    private float infoWindowAnchorU = 0.5f;
    private float infoWindowAnchorV = 0.0f;
    private float rotation;
    private float zIndex;
    private float alpha = 1.0f;
    private boolean flat;
    private boolean draggable;
    private boolean visible = true;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions infoWindowAnchor(float u, float v) {
        this.infoWindowAnchorU = u;
        this.infoWindowAnchorV = v;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public LatLng getPosition() { return position; }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public BitmapDescriptor getIcon() { return icon; }

    public float getAnchorU() { return anchorU; }

    public float getAnchorV() { return anchorV; }

    public float getInfoWindowAnchorU() { return infoWindowAnchorU; }

    public float getInfoWindowAnchorV() { return infoWindowAnchorV; }

    public float getRotation() { return rotation; }

    public float getZIndex() { return zIndex; }

    public float getAlpha() { return alpha; }

    public boolean isFlat() { return flat; }

    public boolean isDraggable() { return draggable; }

    public boolean isVisible() { return visible; }
}
