/*
 * Orders bookings by date, latest first, by swapping the operands of the dates' compareTo rather
 * than negating its result.
 */
package fr.ixsator.fleetme.data.controller.strategy.booking;

import fr.ixsator.fleetme.domain.Booking;

import java.util.Comparator;

public class BookingDateDscComparator implements Comparator<Booking>
{

    @Override
    public int compare(Booking lhs, Booking rhs)
    {
        return rhs.getDate().compareTo(lhs.getDate());
    }
    
}
