/*
 * Stand-in for Google Maps (Play services) com.google.android.gms.maps.model.Marker: a marker held
 * by the stand-in GoogleMap. It starts from the MarkerOptions it was added with (getOptions,
 * stand-in only) and keeps every later change readable through its getters; remove() takes it
 * off the map's list.
 */
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Each setter only stores its value; unlike Maps, title, snippet, alpha, flat and draggable have
 * no getters here, and icon and anchors cannot be read back.
 */
public final class Marker {

    private final String id;
    private final MarkerOptions options;
    private final List<Marker> holder;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float rotation;
    private float zIndex;
    private float alpha;
    private boolean flat;
    private boolean draggable;
    private boolean visible;
    private boolean infoWindowShown;
    private float anchorU;
    private float anchorV;
    private float infoWindowAnchorU;
    private float infoWindowAnchorV;

    public Marker(String id, MarkerOptions options, List<Marker> holder) {
        this.id = id;
        this.options = options;
        this.holder = holder;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        rotation = options.getRotation();
        zIndex = options.getZIndex();
        alpha = options.getAlpha();
        flat = options.isFlat();
        draggable = options.isDraggable();
        visible = options.isVisible();
        setAnchor(options.getAnchorU(), options.getAnchorV());
        setInfoWindowAnchor(options.getInfoWindowAnchorU(), options.getInfoWindowAnchorV());
    }

    public String getId() { return id; }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; }

    public float getRotation() { return rotation; }

    public void setRotation(float rotation) { this.rotation = rotation; }

    public void setTitle(String title) { this.title = title; }

    public void setSnippet(String snippet) { this.snippet = snippet; }

    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    public float getZIndex() { return zIndex; }

    public void setZIndex(float zIndex) { this.zIndex = zIndex; }

    public void setAlpha(float alpha) { this.alpha = alpha; }

    public void setFlat(boolean flat) { this.flat = flat; }

    public void setDraggable(boolean draggable) { this.draggable = draggable; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public void setInfoWindowAnchor(float u, float v) {
        infoWindowAnchorU = u;
        infoWindowAnchorV = v;
    }

    /**
     * Only sets a flag; unlike Maps, where one info window shows at a time, this does not hide
     * another marker's window.
     */
    public void showInfoWindow() { infoWindowShown = true; }

    public void remove() {
        holder.remove(this);
    }
}
