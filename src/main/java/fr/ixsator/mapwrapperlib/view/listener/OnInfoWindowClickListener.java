package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.view.MapItemView;

/**
 * Told when the info window of a map item is tapped; the view is null for an unknown item.
 */
public interface OnInfoWindowClickListener {

    OnInfoWindowClickListener EMPTY = new OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(MapItemView view) {
            // do nothing
        }
    };

    void onInfoWindowClick(MapItemView view);
}
