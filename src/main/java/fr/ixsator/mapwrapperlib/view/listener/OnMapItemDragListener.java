package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.view.MapItemView;

/**
 * Told as a map item is dragged; the view is null for an unknown item.
 */
public interface OnMapItemDragListener {

    OnMapItemDragListener EMPTY = new OnMapItemDragListener() {
        @Override
        public void onMapItemDragStart(MapItemView view, MapItemModelType type) {
            // do nothing
        }

        @Override
        public void onMapItemDrag(MapItemView view, MapItemModelType type) {
            // do nothing
        }

        @Override
        public void onMapItemDragEnd(MapItemView view, MapItemModelType type) {
            // do nothing
        }
    };

    void onMapItemDragStart(MapItemView view, MapItemModelType type);

    void onMapItemDrag(MapItemView view, MapItemModelType type);

    void onMapItemDragEnd(MapItemView view, MapItemModelType type);
}
