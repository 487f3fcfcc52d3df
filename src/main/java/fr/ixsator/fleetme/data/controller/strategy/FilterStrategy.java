/*
 * Contract for a strategy that returns a filtered collection of the same element type.
 */
package fr.ixsator.fleetme.data.controller.strategy;

import java.util.Collection;

public interface FilterStrategy<T> {
    Collection<T> filter(Collection<T> collection);
}
