/*
 * Carries the outcome type of a bookings request together with the bookings list it produced.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.Booking;

import java.util.ArrayList;
import java.util.List;

public class GetBookingsStatus {
    public final GetBookingsStatusType type;
    public final List<Booking> bookings;

    public GetBookingsStatus(GetBookingsStatusType type, List<Booking> bookings) {
        this.type = type;
        this.bookings = bookings;
    }

    /**
     * Used for outcomes with no data: it passes a new empty ArrayList, so getBookings does not
     * return null on this path.
     */
    public GetBookingsStatus(GetBookingsStatusType type) {
        this(type, new ArrayList<Booking>());
    }

    public GetBookingsStatusType getType() {
        return type;
    }

    public List<Booking> getBookings() {
        return bookings;
    }
}
