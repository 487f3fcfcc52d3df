/*
 * Holds one booking as a fixed record: its booking and check-in states, the dates of its life
 * cycle, the pickup and drop-off points, the trip, the passenger and driver contact details, and
 * the driver's rating. Every field is public and final, and the constructor sets each one once
 * without checking it, so nulls pass straight through. The getters return fields as they are. The
 * passenger fields, createdOn, checkInOn and acceptedOn have no getter, so callers read those
 * fields directly.
 */
package fr.ixsator.fleetme.domain;

import java.util.Date;

/**
 * A passenger's booking of a vehicle trip, as the server returns it. EMPTY stands for no booking.
 */
public class Booking {
    /**
     * Text fields are empty strings, both states are UNKNOWN_STATE, the rating is 0, and all five
     * dates are null. Code that reads getDate() or getCompletionDate() from EMPTY gets null rather
     * than a Date. It is one static instance, so it can be recognised by reference.
     */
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
    /**
     * The average and the count come from the server as a pair. A count of 0, as in EMPTY, means
     * the average carries no rating.
     */
    public final float driverRatingAverage;
    public final int driverRatingsNumber;
    public final Date day;

    /**
     * Arguments are assigned in the same order as the fields are declared. Many String parameters
     * sit side by side, so swapping two of them, such as a point's id and its name, still compiles
     * and simply stores the wrong value.
     */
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

    /**
     * Returns the bookingState field; the getter's name drops the "booking" prefix.
     */
    public BookingState getState() {
        return bookingState;
    }

    /**
     * Null while the booking is not completed.
     */
    public Date getCompletionDate() {
        // A completed booking carries this date, so a null result can tell the two cases apart
        // without reading the state.
        return completedAt;
    }

    /**
     * The trip's departure, which bookings are sorted and shown by.
     */
    public Date getDate() {
        return day;
    }

    public String getPickupPointIdOnServer() {
        return pickupPointIdOnServer;
    }

    public String getDropOffPointIdOnServer() {
        return dropOffPointIdOnServer;
    }

    public String getPickupPointName() {
        return pickupPointName;
    }

    public String getDropOffPointName() {
        return dropOffPointName;
    }

    public String getDriverIdOnServer() {
        return driverIdOnServer;
    }

    public String getDriverImageUrl() {
        return driverImageUrl;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getTripIdOnServer() {
        return tripIdOnServer;
    }

    public float getDriverRatingAverage() {
        return driverRatingAverage;
    }

    public int getDriverRatingsNumber() {
        return driverRatingsNumber;
    }

    /**
     * No field holds parcel data, so every booking, including EMPTY, gives the empty string here.
     */
    public String getParcelsInformation() {
        return "";
    }
}
