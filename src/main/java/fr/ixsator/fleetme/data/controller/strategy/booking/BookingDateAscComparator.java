/*
 * Orders bookings by date, earliest first, using the dates' own compareTo, so a null booking or
 * null left-hand date throws.
 */
package fr.ixsator.fleetme.data.controller.strategy.booking;

import fr.ixsator.fleetme.domain.Booking;

import java.util.Comparator;

public class BookingDateAscComparator implements Comparator<Booking>
{

    @Override
    public int compare(Booking lhs, Booking rhs)
    {
        return lhs.getDate().compareTo(rhs.getDate());
    }
    
}
