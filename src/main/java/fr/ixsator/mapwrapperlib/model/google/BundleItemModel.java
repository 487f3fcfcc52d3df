/*
 * Groups several map items under one id into a single item of type BUNDLE. The builder gathers
 * items through addItem; build computes the position once, from the builder's position or from the
 * items, and hands the builder's own item list to the model. Zoom limits stay 0, as the builder
 * has no setters for them.
 */
package fr.ixsator.mapwrapperlib.model.google;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.common.base.Preconditions;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;

import java.util.ArrayList;
import java.util.Collection;

public class BundleItemModel implements MapItemModel {

    public static final class Builder {
        /**
         * Marks "no position given": computePosition compares against it by value, so a bundle
         * explicitly placed at (0, 0) is treated as unplaced.
         */
        public static final Position DEFAULT_POSITION = new Position(0.000000d, 0.000000d);

        public String id;
        public Position position;

        public Collection<MapItemModel> items;

        public float minZoom;
        public float maxZoom;

        public Builder(String id) {
            // Guava throws NullPointerException with this message when id is null, before any
            // field is set.
            Preconditions.checkNotNull(id, "Model id cannot be null");
            this.id = id;
            this.position = DEFAULT_POSITION;
            this.items = new ArrayList<>();
            this.minZoom = 0.0f;
            this.maxZoom = 0.0f;
        }

        public static String getId(Builder builder) {
            return builder.id;
        }

        public static Collection<MapItemModel> getItems(Builder builder) {
            return builder.items;
        }

        public static float getMinZoom(Builder builder) {
            return builder.minZoom;
        }

        public static float getMaxZoom(Builder builder) {
            return builder.maxZoom;
        }

        public Builder addItem(MapItemModel model){
            items.add(model);
            return this;
        }

        // Without an explicit position, the bundle is placed at the center of its items' bounds
        public Position computePosition() {
            // Example: items at (10, 20) and (20, 40) give bounds from (10, 20) to (20, 40) and a
            // center of (15, 30). With no items, LatLngBounds.Builder.build throws
            // IllegalStateException, so an empty bundle needs a position of its own.
            if (DEFAULT_POSITION.equals(position)){
                final LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (MapItemModel model : items){
                    builder.include(new LatLng(model.getPosition().getLatitude(), model.getPosition().getLongitude()));
                }
                final LatLng position = builder.build().getCenter();

                return new Position(position.latitude, position.longitude);
            }
            return this.position;
        }

        public BundleItemModel build(){
            return new BundleItemModel(this);
        }
    }

    public final String id;
    public final Position position;

    public final Collection<MapItemModel> items;

    public final float minZoom;
    public final float maxZoom;

    public float getMinZoom() {
        return minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public Collection<MapItemModel> getItems() {
        return items;
    }

    /**
     * Speed and bearing are those of the first item, or 0 for an empty bundle.
     */
    @Override
    public float getSpeed() {
        return items.isEmpty() ? 0 : items.iterator().next().getSpeed();
    }

    @Override
    public float getBearing() {
        return items.isEmpty() ? 0 : items.iterator().next().getBearing();
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public Position getPosition() {
        return this.position;
    }

    @Override
    public MapItemModelType getType() {
        return MapItemModelType.BUNDLE;
    }

    /**
     * The position is computed here, once; the item list is not copied, so items added through the
     * builder after build show up in getItems but leave the computed position unchanged.
     */
    private BundleItemModel(Builder builder) {
        this.id = Builder.getId(builder);
        this.items = Builder.getItems(builder);
        this.position = builder.computePosition();
        this.minZoom = Builder.getMinZoom(builder);
        this.maxZoom = Builder.getMaxZoom(builder);
    }
}
