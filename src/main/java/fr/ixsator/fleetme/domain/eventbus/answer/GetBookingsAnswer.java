/*
 * Reply holding a bookings collection and the status of the request that fetched it.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.Booking;
import fr.ixsator.fleetme.domain.service.GetBookingsStatusType;

import java.util.Collection;

public class GetBookingsAnswer{
    /**
     * Held as given, without copying, so later changes to the source collection show through
     * getBookings.
     */
    public final Collection<Booking> bookings;
    public final GetBookingsStatusType status;


    public GetBookingsAnswer(Collection<Booking> bookings, GetBookingsStatusType status) {
        this.bookings = bookings;
        this.status = status;
    }

    public Collection<Booking> getBookings() {
        return bookings;
    }

    public GetBookingsStatusType getStatus() {
        return status;
    }

    public boolean isSuccessful(){
        return status.isSuccess();
    }
}
