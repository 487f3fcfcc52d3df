/*
 * Sorts bookings with a supplied comparator and returns them as a list.
 */
package fr.ixsator.fleetme.data.controller.strategy.booking;

import fr.ixsator.fleetme.data.controller.strategy.OrderByStrategy;
import fr.ixsator.fleetme.domain.Booking;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BookingOrderByStrategy implements OrderByStrategy<Booking>
{
    public final Comparator<Booking> comparator;
    
    public BookingOrderByStrategy(Comparator<Booking> comparator)
    {
        this.comparator = comparator;
    }

    @Override
    public Collection<Booking> orderBy(Collection<Booking> list)
    {
        List<Booking> resultList = null;
        // A List input is sorted in place and returned itself, so the caller's list is reordered;
        // any other collection is first copied into a new ArrayList and left untouched.
        if(list instanceof List<?>)
        {
            resultList = (List<Booking>) list;
        }
        else
        {
            resultList = new ArrayList<Booking>(list);
        }
        
        // Collections.sort is stable, so bookings that compare equal keep their relative order.
        Collections.sort(resultList, comparator);
        return resultList;
    }
    
}
