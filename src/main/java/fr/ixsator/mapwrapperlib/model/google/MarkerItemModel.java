/*
 * Marker item built from a required id and MarkerOptions, plus optional zoom, visibility, click,
 * bearing, speed and animation settings. The builder checks the two required arguments, its
 * setters chain, and build copies every builder field into the final fields of a new model. The
 * MarkerOptions object is shared rather than copied, and the position is read from it on each
 * call, so later changes to those options move the model.
 */
package fr.ixsator.mapwrapperlib.model.google;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.base.Preconditions;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;

public class MarkerItemModel implements MapItemModel {

    public static final class Builder {
        public String id;
        public MarkerOptions options;

        /**
         * Both zoom limits start at 0; only maxZoom has a setter, so minZoom changes only by
         * assigning the public field.
         */
        public float minZoom;
        public float maxZoom;

        /**
         * visible and clickable start false and stay false unless setVisible or setClickable is
         * called with true.
         */
        public boolean visible;
        public boolean clickable;

        /**
         * speed has no setter, so it stays 0 unless the public field is assigned.
         */
        public float speed;
        public float bearing;
        /**
         * Both animation flags default to false; setAnimated sets only the position flag.
         */
        public boolean positionAnimated;
        public boolean rotationAnimated;

        public Builder(String id, MarkerOptions options) {
            // Guava throws NullPointerException with the given message for a null id or options,
            // before any field is assigned; the id is checked first.
            Preconditions.checkNotNull(id, "Model id cannot be null");
            Preconditions.checkNotNull(options, "Model MarkerOptions cannot be null");
            this.id = id;
            this.options = options;
            this.minZoom = 0.0f;
            this.maxZoom = 0.0f;

            this.visible = false;
            this.clickable = false;
        }

        public static String getId(Builder builder) {
            return builder.id;
        }

        public static MarkerOptions getOptions(Builder builder) {
            return builder.options;
        }

        public static float getMinZoom(Builder builder) {
            return builder.minZoom;
        }

        public static float getMaxZoom(Builder builder) {
            return builder.maxZoom;
        }

        public static boolean getClickable(Builder builder) {
            return builder.clickable;
        }

        public static boolean getVisible(Builder builder) {
            return builder.visible;
        }

        public Builder setMaxZoom(float maxZoom) {
            this.maxZoom = maxZoom;
            return this;
        }

        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        /**
         * Stored as given, in degrees, with no wrapping into 0..360, so 370 stays 370.
         */
        public Builder setBearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        /**
         * When set, a bind moves the marker to its new position through an animator.
         */
        public Builder setAnimated(boolean animated) {
            this.positionAnimated = animated;
            return this;
        }

        /**
         * When set, a bind turns the marker to its new rotation through an animator.
         */
        public Builder setRotationAnimated(boolean rotationAnimated) {
            this.rotationAnimated = rotationAnimated;
            return this;
        }

        /**
         * Each call makes a new model from the current values, so one builder can yield several
         * markers that all share the same MarkerOptions.
         */
        public MarkerItemModel build() {
            return new MarkerItemModel(this);
        }
    }

    public final String id;
    public final MarkerOptions options;


    public final float minZoom;
    public final float maxZoom;

    public final boolean clickable;
    public final boolean visible;

    public final float speed;
    public final float bearing;
    public final boolean positionAnimated;
    public final boolean rotationAnimated;

    public float getMinZoom() {
        return minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isPositionAnimated() {
        return positionAnimated;
    }

    public boolean isRotationAnimated() {
        return rotationAnimated;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public float getBearing() {
        return bearing;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Position getPosition() {
        // Requires the options to hold a position; a new Position is built on every call, so two
        // calls give equal but distinct objects.
        return new Position(options.getPosition().latitude, options.getPosition().longitude);
    }

    @Override
    public MapItemModelType getType() {
        return MapItemModelType.MARKER;
    }

    /**
     * Every final field is assigned once here; speed, bearing and the animation flags are read
     * straight from the builder fields, the rest through its static getters.
     */
    private MarkerItemModel(Builder builder) {
        this.id = Builder.getId(builder);
        this.options = Builder.getOptions(builder);

        this.minZoom = Builder.getMinZoom(builder);
        this.maxZoom = Builder.getMaxZoom(builder);

        this.clickable = Builder.getClickable(builder);
        this.visible = Builder.getVisible(builder);

        this.speed = builder.speed;
        this.bearing = builder.bearing;
        this.positionAnimated = builder.positionAnimated;
        this.rotationAnimated = builder.rotationAnimated;
    }
}
