/*
 * Reply holding a trip-booking status and the resulting booking in final fields; success is judged
 * from the status alone.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.Booking;
import fr.ixsator.fleetme.domain.service.BookTripStatusType;

public class BookTripAnswer{
    public final BookTripStatusType status;
    public final Booking booking;

    public BookTripAnswer(BookTripStatusType status, Booking booking) {
        this.status = status;
        this.booking = booking;
    }

    public BookTripStatusType getStatus() {
        return status;
    }

    /**
     * Delegates to the status, so a null status throws NullPointerException.
     */
    public boolean isSuccessful(){
        return status.isSuccess();
    }
}
