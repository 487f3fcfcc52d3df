/*
 * Names the booking filters a caller can choose, including no filtering at all.
 */
package fr.ixsator.fleetme.data.controller.strategy.booking;

public enum BookingFilterType
{
    COMPLETED_BOOKING_FILTER,
    INCOMPLETED_BOOKING_FILTER,
    CONFIRMED_BOOKING_FILTER,
    PENDING_BOOKING_FILTER,
    NO_FILTER
}
