/*
 * Contract for a strategy that returns the given elements in some order.
 */
package fr.ixsator.fleetme.data.controller.strategy;

import java.util.Collection;

public interface OrderByStrategy<T> {
     Collection<T> orderBy(Collection<T> collection);
}
