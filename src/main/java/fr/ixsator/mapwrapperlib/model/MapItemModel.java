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

    /**
     * Speed and bearing (degrees) of a moving item; the camera follows them when it tracks the item.
     */
    float getSpeed();

    float getBearing();

}
