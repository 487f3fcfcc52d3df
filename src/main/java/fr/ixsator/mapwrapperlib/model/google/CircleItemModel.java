/*
 * Circle item backed by a Google Maps CircleOptions, with public mutable fields and no builder, so
 * id and options start null and the flags false until assigned. Its position is rebuilt from the
 * options' center on each call.
 */
package fr.ixsator.mapwrapperlib.model.google;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;

public class CircleItemModel implements MapItemModel {

    public String id;

    public CircleOptions options;

    public boolean visible;

    /**
     * When set, a bind moves and resizes the circle through animators instead of at once.
     */
    public boolean animated;

    public CircleOptions getOptions() {
        return options;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isAnimated() {
        return animated;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public Position getPosition() {
        // Reads the center live, so changing the options moves the item; options must be set
        // first, or this throws NullPointerException.
        final LatLng position = options.getCenter();
        return new Position(position.latitude, position.longitude);
    }

    @Override
    public MapItemModelType getType() {
        return MapItemModelType.CIRCLE;
    }

    @Override
    public float getMinZoom() {
        // Zoom limits are fixed at 0 and cannot be set.
        return 0;
    }

    @Override
    public float getMaxZoom() {
        return 0;
    }

    /**
     * A circle does not move on its own: speed and bearing are 0.
     */
    @Override
    public float getSpeed() {
        return 0;
    }

    @Override
    public float getBearing() {
        return 0;
    }
}
