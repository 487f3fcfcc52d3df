/*
 * Collects the map's start-up settings in a mutable Builder whose public fields hold defaults,
 * then freezes them into an InitParams with one final field per setting. Callers chain the setters
 * and end with build; the private constructor reads the builder through its static getters or
 * fields and copies each value, so changing the builder afterwards leaves built instances
 * unchanged. The defaults open the map at (0, 0) with zoom 15 in the range 11.2 to 19, with
 * gestures and location features off and empty callback and listener objects.
 */
package fr.ixsator.mapwrapperlib.controller;

import fr.ixsator.mapwrapperlib.model.LocationButtonPosition;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;
import fr.ixsator.mapwrapperlib.view.listener.OnLocationButtonClickListener;

public class InitParams {

    public static final class Builder {
        /**
         * Position (0, 0) is used when setInitialPosition is never called or only given null.
         */
        public static final Position DEFAULT_POSITION = new Position(0.000000, 0.000000);
        /**
         * The empty callback and listener stand in until a non-null one is given, so these fields
         * start non-null and the setters never put null back.
         */
        public static final MapInitializedCallback DEFAULT_CALLBACK = MapInitializedCallback.EMPTY;
        public static final OnLocationButtonClickListener DEFAULT_LISTENER = OnLocationButtonClickListener.EMPTY;
        public static final LocationButtonPosition DEFAULT_LOCATION_BUTTON_POSITION = LocationButtonPosition.BOTTOM_LEFT;

        public Position position = DEFAULT_POSITION;
        /**
         * Zoom limits, tolerance, initial zoom and zoom controls have no setters; only assigning
         * these public fields before build changes them.
         */
        public float minZoom = 11.2f;
        public float maxZoom = 19.0f;
        public float zoomTolerance = 0.1f;
        public float initialZoom = 15.0f;
        public MapInitializedCallback callback = DEFAULT_CALLBACK;
        public boolean zoomControlsEnabled = false;
        public boolean scrollEnabled = false;
        public boolean locationButtonEnabled = false;
        public OnLocationButtonClickListener locationButtonListener = DEFAULT_LISTENER;
        public LocationButtonPosition locationButtonPosition = DEFAULT_LOCATION_BUTTON_POSITION;
        public boolean myLocationEnabled = false;
        /**
         * No setters either: the padding (dp) around items when the camera fits them, traffic, and
         * the speed-based zoom of a tracked item (zoomBase - zoomScale * speed).
         */
        public int boundsPadding = 50;
        public boolean trafficEnabled = false;
        /**
         * With these defaults a tracked item at speed 8 gets zoom 17 - 0.25 * 8 = 15, and at speed
         * 0 gets 17.
         */
        public float zoomBase = 17.0f;
        public float zoomScale = 0.25f;

        /**
         * These static getters return a builder's current values for the InitParams constructor,
         * which reads some settings through them and the rest straight from the fields.
         */
        public static Position getPosition(Builder builder) {
            return builder.position;
        }

        public static float getMinZoom(Builder builder) {
            return builder.minZoom;
        }

        public static LocationButtonPosition getLocationButtonPosition(Builder builder) {
            return builder.locationButtonPosition;
        }

        public static float getMaxZoom(Builder builder) {
            return builder.maxZoom;
        }

        public static float getZoomTolerance(Builder builder) {
            return builder.zoomTolerance;
        }

        public static float getInitialZoom(Builder builder) {
            return builder.initialZoom;
        }

        public static MapInitializedCallback getCallback(Builder builder) {
            return builder.callback;
        }

        public static boolean isZoomControlsEnabled(Builder builder) {
            return builder.zoomControlsEnabled;
        }

        public static boolean isScrollEnabled(Builder builder) {
            return builder.scrollEnabled;
        }

        public static boolean isLocationButtonEnabled(Builder builder) {
            return builder.locationButtonEnabled;
        }

        public static OnLocationButtonClickListener getLocationButtonListener(Builder builder) {
            return builder.locationButtonListener;
        }

        public Builder setInitialPosition(Position position) {
            if (position != null) {
                this.position = position;
            }
            return this;
        }

        /**
         * A null callback is ignored, so the one set before, or the empty default, stays in place.
         */
        public Builder setMapListener(MapInitializedCallback callback) {
            if (callback != null) {
                this.callback = callback;
            }
            return this;
        }

        /**
         * Unlike the null-checked setters, this one assigns whatever flag it is given.
         */
        public Builder setScrollEnabled(boolean scrollEnabled) {
            this.scrollEnabled = scrollEnabled;
            return this;
        }

        /**
         * Shows the user's location on the map (location permission required).
         */
        public Builder setLocationEnabled(boolean myLocationEnabled) {
            this.myLocationEnabled = myLocationEnabled;
            return this;
        }

        /**
         * Always turns the location button on, even if both arguments are null, and no builder
         * call turns it off again. Each null argument keeps the current value, so
         * setLocationButtonPosition(null, listener) places the button at BOTTOM_LEFT with the
         * given listener.
         */
        public Builder setLocationButtonPosition(LocationButtonPosition position, OnLocationButtonClickListener listener) {
            this.locationButtonEnabled = true;
            if (listener != null) {
                this.locationButtonListener = listener;
            }
            if (position != null) {
                this.locationButtonPosition = position;
            }
            return this;
        }

        /**
         * Each call makes a separate InitParams from the current values, so one builder can
         * produce several variants; the Position, callback and listener objects are shared, not
         * copied.
         */
        public InitParams build() {
            return new InitParams(this);
        }
    }

    /**
     * Public and final: readable directly or through the getters below, and fixed once the
     * constructor returns.
     */
    public final Position position;
    public final float minZoom;
    public final float maxZoom;

    public final float initialZoom;
    public final float zoomTolerance;

    public final boolean zoomControlsEnabled;
    public final boolean scrollEnabled;
    public final boolean locationButtonEnabled;

    public final OnLocationButtonClickListener locationButtonListener;
    public final LocationButtonPosition locationButtonPosition;
    public final boolean myLocationEnabled;
    public final int boundsPadding;
    public final boolean trafficEnabled;
    public final float zoomBase;
    public final float zoomScale;

    public final MapInitializedCallback callback;

    /**
     * Assigns every final field exactly once, as Java requires; a setting added to Builder needs a
     * matching final field and assignment here, or it never reaches the built params. Values are
     * copied as they are, with no range check.
     */
    private InitParams(Builder builder) {
        position = Builder.getPosition(builder);
        minZoom = Builder.getMinZoom(builder);
        maxZoom = Builder.getMaxZoom(builder);
        zoomTolerance = Builder.getZoomTolerance(builder);
        initialZoom = Builder.getInitialZoom(builder);
        callback = Builder.getCallback(builder);
        zoomControlsEnabled = Builder.isZoomControlsEnabled(builder);
        scrollEnabled = Builder.isScrollEnabled(builder);
        locationButtonEnabled = Builder.isLocationButtonEnabled(builder);
        locationButtonListener = Builder.getLocationButtonListener(builder);
        locationButtonPosition = Builder.getLocationButtonPosition(builder);
        myLocationEnabled = builder.myLocationEnabled;
        boundsPadding = builder.boundsPadding;
        trafficEnabled = builder.trafficEnabled;
        zoomBase = builder.zoomBase;
        zoomScale = builder.zoomScale;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public Position getPosition() {
        return position;
    }

    public LocationButtonPosition getLocationButtonPosition() {
        return locationButtonPosition;
    }

    public MapInitializedCallback getCallback() {
        return callback;
    }

    public OnLocationButtonClickListener getLocationButtonListener() {
        return locationButtonListener;
    }

    public float getInitialZoom() {
        return initialZoom;
    }

    public float getZoomTolerance() {
        return zoomTolerance;
    }

    public boolean isLocationButtonEnabled() {
        return locationButtonEnabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public int getBoundsPadding() {
        return boundsPadding;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public float getZoomBase() {
        return zoomBase;
    }

    public float getZoomScale() {
        return zoomScale;
    }
}
