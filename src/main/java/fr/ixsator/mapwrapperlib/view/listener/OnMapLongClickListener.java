package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.Position;

/**
 * Told when the map is long-pressed, with the pressed position.
 */
public interface OnMapLongClickListener {

    void onMapLongClick(Position position);
}
