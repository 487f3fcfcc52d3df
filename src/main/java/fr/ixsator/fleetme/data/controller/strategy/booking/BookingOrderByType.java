/*
 * Names the booking orderings a caller can request: by date in either direction, or unchanged.
 */
package fr.ixsator.fleetme.data.controller.strategy.booking;

public enum BookingOrderByType
{
    ORDER_BY_DATE_ASC,
    ORDER_BY_DATE_DSC,
    ORIGINAL_ORDER
}
