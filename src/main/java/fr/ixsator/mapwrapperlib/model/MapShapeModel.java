package fr.ixsator.mapwrapperlib.model;

/**
 * Common view of map shapes: id and type.
 */
public interface MapShapeModel {

    String getId();

    MapShapeModelType getType();
}
