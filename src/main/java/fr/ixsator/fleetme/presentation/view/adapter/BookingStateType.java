/*
 * Names the booking state: none, one way or round trip.
 */
package fr.ixsator.fleetme.presentation.view.adapter;

public enum BookingStateType {
    NONE, ONE_WAY, ROUND_TRIP
}
