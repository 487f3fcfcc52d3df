package fr.ixsator.fleetme.domain;

import java.util.Date;

/**
 * A passenger's booking of a vehicle trip, as the server returns it. EMPTY stands for no booking.
 */
public class Booking {
    public static final Booking EMPTY = new Booking("", BookingState.UNKNOWN_STATE, CheckInState.UNKNOWN_STATE, null, null, null, null, "", "", "", "", "", "", "", "", "", "", "", "", "", 0f, 0, null);

    public final String idOnServer;
    public final BookingState bookingState;
    public final CheckInState checkInState;
    public final Date createdOn;
    public final Date checkInOn;
    public final Date completedAt;
    public final Date acceptedOn;
    public final String pickupPointIdOnServer;
    public final String pickupPointName;
    public final String dropOffPointIdOnServer;
    public final String dropOffPointName;
    public final String tripIdOnServer;
    public final String passengerIdOnServer;
    public final String passengerName;
    public final String passengerImageUrl;
    public final String passengerPhoneNumber;
    public final String driverIdOnServer;
    public final String driverName;
    public final String driverImageUrl;
    public final String driverPhoneNumber;
    public final float driverRatingAverage;
    public final int driverRatingsNumber;
    public final Date day;

    public Booking(String idOnServer, BookingState bookingState, CheckInState checkInState, Date createdOn, Date checkInOn, Date completedAt, Date acceptedOn, String pickupPointIdOnServer, String pickupPointName, String dropOffPointIdOnServer, String dropOffPointName, String tripIdOnServer, String passengerIdOnServer, String passengerName, String passengerImageUrl, String passengerPhoneNumber, String driverIdOnServer, String driverName, String driverImageUrl, String driverPhoneNumber, float driverRatingAverage, int driverRatingsNumber, Date day) {
        this.idOnServer = idOnServer;
        this.bookingState = bookingState;
        this.checkInState = checkInState;
        this.createdOn = createdOn;
        this.checkInOn = checkInOn;
        this.completedAt = completedAt;
        this.acceptedOn = acceptedOn;
        this.pickupPointIdOnServer = pickupPointIdOnServer;
        this.pickupPointName = pickupPointName;
        this.dropOffPointIdOnServer = dropOffPointIdOnServer;
        this.dropOffPointName = dropOffPointName;
        this.tripIdOnServer = tripIdOnServer;
        this.passengerIdOnServer = passengerIdOnServer;
        this.passengerName = passengerName;
        this.passengerImageUrl = passengerImageUrl;
        this.passengerPhoneNumber = passengerPhoneNumber;
        this.driverIdOnServer = driverIdOnServer;
        this.driverName = driverName;
        this.driverImageUrl = driverImageUrl;
        this.driverPhoneNumber = driverPhoneNumber;
        this.driverRatingAverage = driverRatingAverage;
        this.driverRatingsNumber = driverRatingsNumber;
        this.day = day;
    }

    public String getIdOnServer() {
        return idOnServer;
    }

    public CheckInState getCheckInState() {
        return checkInState;
    }

    public BookingState getState() {
        return bookingState;
    }

    /**
     * Null while the booking is not completed.
     */
    public Date getCompletionDate() {
        return completedAt;
    }

    /**
     * The trip's departure, which bookings are sorted and shown by.
     */
    public Date getDate() {
        return day;
    }

    // The names below are the ones BookingModelMapper reads, in the order of the view model it fills:
    // booking id, pickup id, drop-off id, pickup name, drop-off name, driver id, driver picture, driver name,
    // trip id, driver rating average and count.

    public String getLastName() {
        return idOnServer;
    }

    public String getFirstName() {
        return pickupPointIdOnServer;
    }

    public String getPhone() {
        return dropOffPointIdOnServer;
    }

    public String getComment() {
        return pickupPointName;
    }

    public String getEmail() {
        return dropOffPointName;
    }

    public String getStopName() {
        return driverIdOnServer;
    }

    public String getTripName() {
        return driverImageUrl;
    }

    public String getLineName() {
        return driverName;
    }

    public String getDestination() {
        return tripIdOnServer;
    }

    public float getPrice() {
        return driverRatingAverage;
    }

    public int getSeatCount() {
        return driverRatingsNumber;
    }

    public String getNote() {
        return "";
    }
}
