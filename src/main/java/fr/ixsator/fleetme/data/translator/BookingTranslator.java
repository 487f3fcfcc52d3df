/*
 * Converts server booking responses into domain Booking objects, mostly by copying fields one to
 * one. Status labels become BookingState and CheckInState through their fromLabel lookups, and the
 * five timestamp strings are parsed with the injected DateTimeManager's parseDate. translateAll
 * applies translate to each element in order and collects the results in a new list.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.BookingResponse;
import fr.ixsator.fleetme.domain.Booking;
import fr.ixsator.fleetme.domain.BookingState;
import fr.ixsator.fleetme.domain.CheckInState;
import fr.ixsator.fleetme.domain.date.DateTimeManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class BookingTranslator {

    public final DateTimeManager dateTimeManager;


    @Inject
    public BookingTranslator(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }

    public Booking translate(BookingResponse bookingResponse) {
        String idOnServer = bookingResponse.id;
        BookingState bookingState = BookingState.fromLabel(bookingResponse.bookingStatus);
        CheckInState checkInState = CheckInState.fromLabel(bookingResponse.checkInStatus);
        // All five dates go through parseDate with no check here first, so how a null or malformed
        // string turns out is decided by DateTimeManager.
        Date createdOn = dateTimeManager.parseDate(bookingResponse.createdOn);
        Date completedAt = dateTimeManager.parseDate(bookingResponse.completedAt);
        // The server's check-in update time is stored as the check-in date.
        Date checkInOn = dateTimeManager.parseDate(bookingResponse.checkInUpdateTime);
        Date acceptedOn = dateTimeManager.parseDate(bookingResponse.acceptedOn);
        String pickupPointIdOnServer = bookingResponse.pickupId;
        String pickupPointName = bookingResponse.pickupName;
        String dropOffPointIdOnServer = bookingResponse.dropOffId;
        String dropOffPointName = bookingResponse.dropOffName;
        String tripIdOnServer = bookingResponse.vehicleTripId;
        String passengerIdOnServer = bookingResponse.passengerId;
        String passengerName = bookingResponse.passengerName;
        String passengerImageUrl = bookingResponse.passengerImgUrl;
        String passengerPhoneNumber = bookingResponse.passengerPhoneNumber;
        String driverIdOnServer = bookingResponse.driverId;
        String driverName = bookingResponse.driverName;
        String driverImageUrl = bookingResponse.driverImgUrl;
        String driverPhoneNumber = bookingResponse.driverPhoneNumber;
        float driverRatingAverage = bookingResponse.driverRatingAverage;
        int driverRatingsNumber = bookingResponse.driverRatingsNumber;
        // The departure time becomes the booking's day.
        Date day = dateTimeManager.parseDate(bookingResponse.departureTime);

        // The argument order differs from the order of the locals above (checkInOn comes before
        // completedAt). It must match the Booking constructor exactly, since many neighbouring
        // arguments share a type and a swap would still compile.
        return new Booking(
                idOnServer, bookingState, checkInState,
                createdOn, checkInOn, completedAt, acceptedOn,
                pickupPointIdOnServer, pickupPointName,
                dropOffPointIdOnServer, dropOffPointName,
                tripIdOnServer,
                passengerIdOnServer, passengerName, passengerImageUrl, passengerPhoneNumber,
                driverIdOnServer, driverName, driverImageUrl, driverPhoneNumber, driverRatingAverage, driverRatingsNumber,
                day);
    }

    public List<Booking> translateAll(List<BookingResponse> bookingResponses) {
        List<Booking> bookings = new ArrayList<>();

        // A null list gives an empty list rather than null. A null element still throws
        // NullPointerException when translate reads its fields.
        if(bookingResponses != null) {
            for (BookingResponse bookingResponse : bookingResponses) {
                bookings.add(translate(bookingResponse));
            }
        }

        return bookings;
    }

}
