/*
 * Guava predicate that accepts a booking only when it is non-null, in the ACCEPTED state, has no
 * completion date, and was canceled by neither the driver nor the passenger.
 */
package fr.ixsator.fleetme.data.controller.strategy.booking;

import com.google.common.base.Predicate;

import fr.ixsator.fleetme.domain.Booking;
import fr.ixsator.fleetme.domain.BookingState;
import fr.ixsator.fleetme.domain.CheckInState;

public class AcceptedBookingPredicate implements Predicate<Booking>
{

    @Override
    public boolean apply(Booking input)
    {
        return input != null && BookingState.ACCEPTED.equals(input.getState())
                && input.getCompletionDate() == null && !CheckInState.DRIVER_CANCELED.equals(input.getCheckInState()) && !CheckInState.PASSENGER_CANCELED.equals(input.getCheckInState());
    }
    
}
