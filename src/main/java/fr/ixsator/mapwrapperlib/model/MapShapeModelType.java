/*
 * Kinds of map shape: an open polyline or a closed polygon.
 */
package fr.ixsator.mapwrapperlib.model;

public enum MapShapeModelType {
    POLYLINE,
    POLYGON;
}
