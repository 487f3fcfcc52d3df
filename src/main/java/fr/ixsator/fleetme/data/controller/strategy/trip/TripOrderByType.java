/*
 * Names the orderings a trip list can be requested in.
 */
package fr.ixsator.fleetme.data.controller.strategy.trip;

public enum TripOrderByType {
    ORDER_BY_DATE_ASC,
    ORDER_BY_DATE_DSC,
    ORIGINAL_ORDER,
}
