/*
 * Kinds of map item: a single marker, a circle, or a bundle grouping other items.
 */
package fr.ixsator.mapwrapperlib.model;

public enum MapItemModelType {
    MARKER,
    CIRCLE,
    BUNDLE,
}
