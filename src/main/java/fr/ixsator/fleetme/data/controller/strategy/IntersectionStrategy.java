/*
 * Contract for intersecting a collection of T with a collection of U, returning elements of T.
 */
package fr.ixsator.fleetme.data.controller.strategy;

import java.util.Collection;

public interface IntersectionStrategy<T, U> {
    Collection<T> intersect(Collection<T> collection, Collection<U> otherCollection);
}
