package fr.ixsator.mapwrapperlib.model;

/**
 * Common view of map items: id, anchor position, type and zoom range.
 */
public interface MapItemModel {

    String getId();

    Position getPosition();

    MapItemModelType getType();

    float getMinZoom();

    float getMaxZoom();

}
