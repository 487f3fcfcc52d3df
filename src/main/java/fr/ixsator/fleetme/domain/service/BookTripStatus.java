/*
 * Holds a booking attempt's outcome type and the resulting Booking, both stored as given; nothing
 * here rejects a null booking.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.Booking;

public class BookTripStatus {

    public BookTripStatusType getType() {
        return type;
    }

    public final BookTripStatusType type;

    public Booking getBooking() {
        return booking;
    }

    public final Booking booking;

    public BookTripStatus(BookTripStatusType type, Booking booking) {
        this.type = type;
        this.booking = booking;
    }
}
