/*
 * Accepts any non-null booking whose check-in state is not COMPLETED. A null check-in state
 * passes, and the completion date is never read.
 */
package fr.ixsator.fleetme.data.controller.strategy.booking;

import com.google.common.base.Predicate;

import fr.ixsator.fleetme.domain.Booking;
import fr.ixsator.fleetme.domain.CheckInState;

public class IncompletedBookingPredicate implements Predicate<Booking>
{

    @Override
    public boolean apply(Booking booking)
    {
        return booking != null && !CheckInState.COMPLETED.equals(booking.getCheckInState());
    }

}
