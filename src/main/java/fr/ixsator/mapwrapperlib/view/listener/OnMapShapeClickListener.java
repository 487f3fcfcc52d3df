/*
 * Callback for taps on map shapes, with a no-op EMPTY instance.
 */
package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.view.MapShapeView;

/**
 * Told when a map shape is tapped.
 */
public interface OnMapShapeClickListener {

    OnMapShapeClickListener EMPTY = new OnMapShapeClickListener() {
        @Override
        public void onMapShapeClick(MapShapeView view, MapShapeModelType type) {
            // do nothing
        }
    };

    /**
     * Unlike onMapItemClick, returns nothing, so a shape tap cannot be reported as consumed.
     */
    void onMapShapeClick(MapShapeView view, MapShapeModelType type);
}
