package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.view.MapItemView;

/**
 * Told when a map item is tapped. Returning true consumes the tap; false lets the map run its
 * default handling.
 */
public interface OnMapItemClickListener {

    /**
     * Returns false, so the map keeps its default handling.
     */
    OnMapItemClickListener EMPTY = new OnMapItemClickListener() {
        @Override
        public boolean onMapItemClick(MapItemView view, MapItemModelType type) {
            return false;
        }
    };

    boolean onMapItemClick(MapItemView view, MapItemModelType type);
}
