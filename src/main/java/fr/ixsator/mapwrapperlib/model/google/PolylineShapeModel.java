/*
 * Polyline shape built from a required id and PolylineOptions through a builder whose id and
 * options are final, so only the flags can change before build. The model copies the builder's
 * values into final fields; the PolylineOptions object is shared, not copied.
 */
package fr.ixsator.mapwrapperlib.model.google;

import com.google.android.gms.maps.model.PolylineOptions;
import com.google.common.base.Preconditions;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;

public class PolylineShapeModel implements MapShapeModel {

    public static final class Builder {
        public final String id;
        public final PolylineOptions options;

        /**
         * visible has no setter either and starts false, so a built polyline is marked visible
         * only if this public field is assigned first.
         */
        public boolean visible;

        /**
         * When set, a bind keeps the polyline's points instead of replacing them. No setter: it
         * stays false unless the public field is assigned.
         */
        public boolean pointsUnchanged;

        public Builder(String id, PolylineOptions options) {
            // Guava throws NullPointerException with these messages for a null id or options; the
            // id is checked first.
            Preconditions.checkNotNull(id, "Model id cannot be null");
            Preconditions.checkNotNull(options, "Model Polyline Options cannot be null");
            this.id = id;
            this.options = options;

            this.visible = false;
        }

        public static String getId(Builder builder) {
            return builder.id;
        }

        public static PolylineOptions getOptions(Builder builder) {
            return builder.options;
        }

        public static boolean isVisible(Builder builder) {
            return builder.visible;
        }

        /**
         * Each call gives a new model with the builder's current flags; several models from one
         * builder share the same options object.
         */
        public PolylineShapeModel build() {
            return new PolylineShapeModel(this);
        }
    }

    public final String id;

    public final PolylineOptions options;

    public final boolean visible;

    public final boolean pointsUnchanged;

    public PolylineOptions getOptions() {
        return options;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean arePointsUnchanged() {
        return pointsUnchanged;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public MapShapeModelType getType() {
        return MapShapeModelType.POLYLINE;
    }

    private PolylineShapeModel(Builder builder){
        this.id = Builder.getId(builder);
        this.options = Builder.getOptions(builder);
        this.visible = Builder.isVisible(builder);
        this.pointsUnchanged = builder.pointsUnchanged;
    }
}
