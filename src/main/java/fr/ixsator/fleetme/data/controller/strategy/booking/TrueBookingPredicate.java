/*
 * Accepts every booking, null included, so filtering with it keeps the whole collection.
 */
package fr.ixsator.fleetme.data.controller.strategy.booking;

import com.google.common.base.Predicate;

import fr.ixsator.fleetme.domain.Booking;

public class TrueBookingPredicate implements Predicate<Booking>
{

    @Override
    public boolean apply(Booking booking)
    {
        return true;
    }

}
