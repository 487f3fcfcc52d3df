/*
 * Accepts a non-null booking in the REQUESTED state that has no completion date. Check-in state is
 * not examined, so canceled check-ins still pass.
 */
package fr.ixsator.fleetme.data.controller.strategy.booking;

import com.google.common.base.Predicate;

import fr.ixsator.fleetme.domain.Booking;
import fr.ixsator.fleetme.domain.BookingState;

public class PendingBookingPredicate implements Predicate<Booking>
{

    @Override
    public boolean apply(Booking booking)
    {
        return booking != null && BookingState.REQUESTED.equals(booking.getState())
                && booking.getCompletionDate() == null;
    }
    
}
