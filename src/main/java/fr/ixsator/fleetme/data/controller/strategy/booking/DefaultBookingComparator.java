/*
 * Treats every pair of bookings as equal, so a stable sort using it leaves the order unchanged.
 */
package fr.ixsator.fleetme.data.controller.strategy.booking;

import fr.ixsator.fleetme.domain.Booking;

import java.util.Comparator;

public class DefaultBookingComparator implements Comparator<Booking>
{

    @Override
    public int compare(Booking lhs, Booking rhs)
    {
        return 0;
    }
    
}
