package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.Position;

/**
 * Told when the map is tapped away from any item, with the tapped position.
 */
public interface OnMapClickListener {

    OnMapClickListener EMPTY = new OnMapClickListener() {
        @Override
        public void onMapClick(Position position) {
            // do nothing
        }
    };

    void onMapClick(Position position);
}
