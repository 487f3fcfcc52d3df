/*
 * Contract for a shape view bound to a MapShapeModel, identified by an id and removable.
 */
package fr.ixsator.mapwrapperlib.view;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;

public interface MapShapeView {

    void bindModel(MapShapeModel mapShapeModel);

    String getId();

    void remove();
}
