/*
 * Stand-in for Google Maps (Play services) com.google.android.gms.maps.GoogleMap: draws nothing.
 * It keeps the markers, circles, polylines and polygons added to it (getMarkers, getCircles,
 * getPolylines, getPolygons: stand-in only), moves its camera at once (animations included), keeps
 * padding and switches, tells the map-loaded callback on the main looper, and calls the listeners
 * set on it when a test clicks through clickMap, clickMarker, clickCircle or clickMyLocationButton
 * (stand-in only).
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls are not checked for the main thread here, unlike Maps, which throws IllegalStateException
 * when a GoogleMap is used from another thread.
 */
public final class GoogleMap {

    public interface OnMapLoadedCallback { void onMapLoaded(); }

    public interface OnMapClickListener { void onMapClick(LatLng latLng); }

    public interface OnMapLongClickListener { void onMapLongClick(LatLng latLng); }

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    public interface OnCircleClickListener { void onCircleClick(Circle circle); }

    public interface OnPolylineClickListener { void onPolylineClick(Polyline polyline); }

    public interface OnPolygonClickListener { void onPolygonClick(Polygon polygon); }

    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }

    public interface OnMyLocationButtonClickListener { boolean onMyLocationButtonClick(); }

    public interface OnCameraIdleListener { void onCameraIdle(); }

    public interface OnCameraMoveStartedListener { void onCameraMoveStarted(int reason); }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final int[] padding = new int[4];
    private int nextId;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2.0f, 0, 0);
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCircleClickListener circleClickListener;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextId++, options, markers);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle("c" + nextId++, options, circles);
        circles.add(circle);
        return circle;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline("pl" + nextId++, options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon("pg" + nextId++, options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public List<Marker> getMarkers() { return new ArrayList<>(markers); }

    public List<Polyline> getPolylines() { return new ArrayList<>(polylines); }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public Projection getProjection() { return new Projection(cameraPosition); }

    public UiSettings getUiSettings() { return uiSettings; }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * durationMs is ignored, and onFinish runs before this method returns, so onCancel is never
     * called.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * Padding is only stored here; unlike Maps, it shifts neither the camera target nor the region
     * that getProjection gives.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /**
     * Unlike Maps, which throws SecurityException when this is enabled without a location
     * permission, this only stores the flag and shows no location dot.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }

    /**
     * The callback is posted at once because nothing renders here, whereas Maps calls it only
     * after the map has finished rendering.
     */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public void setOnCircleClickListener(OnCircleClickListener listener) { circleClickListener = listener; }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }

    /**
     * A tap on a marker (stand-in only). Unless the listener consumes it, Maps' default runs: the
     * camera centres on the marker and its info window shows.
     */
    public void clickMarker(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            marker.showInfoWindow();
        }
    }
}
