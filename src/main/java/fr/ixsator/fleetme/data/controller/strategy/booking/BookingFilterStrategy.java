/*
 * Filter strategy for bookings: it holds a Guava predicate and returns the bookings of a
 * collection that satisfy it.
 */
package fr.ixsator.fleetme.data.controller.strategy.booking;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import fr.ixsator.fleetme.data.controller.strategy.FilterStrategy;
import fr.ixsator.fleetme.domain.Booking;

import java.util.Collection;

public class BookingFilterStrategy implements FilterStrategy<Booking>
{
    public final Predicate<Booking> predicate;
    
    public BookingFilterStrategy(Predicate<Booking> predicate)
    {
        this.predicate = predicate;
    }

    @Override
    public Collection<Booking> filter(Collection<Booking> list)
    {
        // Collections2.filter returns a live view rather than a copy, and adding an element that
        // fails the predicate throws IllegalArgumentException.
        return Collections2.filter(list, predicate);
    }
    
}
