/*
 * Rectangle given by its southwest and northeast corners, stored exactly as passed.
 */
package fr.ixsator.mapwrapperlib.model;

public class PositionBounds {

    public final Position southwest;
    public final Position northeast;

    public PositionBounds(Position southwest, Position northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
