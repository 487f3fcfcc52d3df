package fr.ixsator.mapwrapperlib.view.adapter;

import android.view.View;

/**
 * Supplies the info window of a map item, looked up by the item's id. A null view lets the map
 * show its default window.
 */
public interface MapInfoWindowAdapter {

    /**
     * EMPTY returns null for both, so the default info window is shown.
     */
    MapInfoWindowAdapter EMPTY = new MapInfoWindowAdapter() {
        @Override
        public View getInfoWindow(String id) {
            return null;
        }

        @Override
        public View getInfoContents(String id) {
            return null;
        }
    };

    View getInfoWindow(String id);

    View getInfoContents(String id);
}
