/*
 * Stand-in for Google Maps (Play services) com.google.android.gms.maps.CameraUpdate: a camera move
 * made by CameraUpdateFactory, applied by the stand-in GoogleMap to its camera position. Zoom and
 * visible span are linked by span = 360 / 2^zoom degrees (no screen size or projection here).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final CameraPosition position;
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;

    CameraUpdate(CameraPosition position, LatLng target, float zoom, LatLngBounds bounds) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    /** Visible span in degrees at this zoom. */
    static double spanAt(float zoom) {
        return 360.0 / Math.pow(2, zoom);
    }

    /** The camera position this update gives from the current one. */
    CameraPosition apply(CameraPosition current) {
        if (position != null) {
            return position;
        }
        if (bounds != null) {
            double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                    bounds.northeast.longitude - bounds.southwest.longitude);
            float fit = span > 0 ? (float) Math.min(21.0, Math.log(360.0 / span) / Math.log(2)) : current.zoom;
            return new CameraPosition(bounds.getCenter(), fit, 0, 0);
        }
        return new CameraPosition(target, Float.isNaN(zoom) ? current.zoom : zoom, current.tilt, current.bearing);
    }
}
