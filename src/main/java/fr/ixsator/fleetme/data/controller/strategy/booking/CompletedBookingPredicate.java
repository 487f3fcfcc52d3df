/*
 * Accepts a booking when it is non-null and has a completion date, whatever its state or check-in
 * state.
 */
package fr.ixsator.fleetme.data.controller.strategy.booking;

import com.google.common.base.Predicate;

import fr.ixsator.fleetme.domain.Booking;

public class CompletedBookingPredicate implements Predicate<Booking>
{

    @Override
    public boolean apply(Booking booking)
    {
        return booking != null && booking.getCompletionDate() != null;
    }

}
