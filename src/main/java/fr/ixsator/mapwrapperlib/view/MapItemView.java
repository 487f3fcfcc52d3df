/*
 * Contract for a map item view that binds a MapItemModel, exposes an id, a list of ids and a
 * Position, and can be removed.
 */
package fr.ixsator.mapwrapperlib.view;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.Position;

import java.util.List;

public interface MapItemView {

    void bindModel(MapItemModel mapItemModel);

    String getId();

    List<String> getIds();

    Position getPosition();

    void remove();
}
