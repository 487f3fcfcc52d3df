/*
 * Builds domain passenger objects from two sources: server responses for booked passengers and for
 * passengers at a stop, and a database row for the full Passenger profile. The list methods map
 * each response in order through the matching single-item method and turn a null list into an
 * empty one. Locations of passengers at a stop are converted by the injected LocationTranslator,
 * and the profile's birth date by the injected DateTimeManager; all other fields are copied.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.database.PassengerDatabaseObject;
import fr.ixsator.fleetme.data.http.response.BookedPassengerResponse;
import fr.ixsator.fleetme.data.http.response.PassengerAtStopResponse;
import fr.ixsator.fleetme.domain.BookedPassenger;
import fr.ixsator.fleetme.domain.LocationCoordinate;
import fr.ixsator.fleetme.domain.Passenger;
import fr.ixsator.fleetme.domain.PassengerAtStop;
import fr.ixsator.fleetme.domain.date.DateTimeManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class PassengerTranslator {

    public final LocationTranslator locationTranslator;
    public final DateTimeManager dateTimeManager;

    @Inject
    public PassengerTranslator(LocationTranslator locationTranslator, DateTimeManager dateTimeManager) {
        this.locationTranslator = locationTranslator;
        this.dateTimeManager = dateTimeManager;
    }

    /**
     * Returns an empty list for null input; a null element throws NullPointerException in
     * translateBookedPassenger.
     */
    public List<BookedPassenger> translateBookedPassengers(List<BookedPassengerResponse> passengers) {
        List<BookedPassenger> bookedPassenger = new ArrayList<>();

        if(passengers != null) {
            for (BookedPassengerResponse response : passengers) {
                bookedPassenger.add(translateBookedPassenger(response));
            }
        }

        return bookedPassenger;
    }

    /**
     * Same null handling as the booked-passenger list.
     */
    public List<PassengerAtStop> translatePassengersAtStop(List<PassengerAtStopResponse> passengers) {
        List<PassengerAtStop> passengersAtStop = new ArrayList<>();

        if(passengers != null) {
            for (PassengerAtStopResponse response : passengers) {
                passengersAtStop.add(translatePassengerAtStop(response));
            }
        }

        return passengersAtStop;
    }

    public final BookedPassenger translateBookedPassenger(BookedPassengerResponse bookedPassengerResponse) {

        String idOnServer = bookedPassengerResponse.id;
        String name = bookedPassengerResponse.passengerName;
        String imageUrl = bookedPassengerResponse.imgUrl;
        String phone = bookedPassengerResponse.phoneNumber;
        // Pickup and drop-off stay as logical ids and are not resolved to stops here. Note that
        // the constructor takes drop-off before pickup.
        String dropOffLogicalId = bookedPassengerResponse.dropOffLogicalId;
        String pickupLogicalId = bookedPassengerResponse.pickupLogicalId;

        return new BookedPassenger(idOnServer,name, imageUrl, phone, dropOffLogicalId, pickupLogicalId);

    }

    public final PassengerAtStop translatePassengerAtStop(PassengerAtStopResponse passengerAtStopResponse) {

        // Here the server's passengerId field, not an id field, becomes the id.
        String idOnServer = passengerAtStopResponse.passengerId;
        String name = passengerAtStopResponse.passengerName;
        String imageUrl = passengerAtStopResponse.passengerImgUrl;
        // LocationTranslator reads the response's fields directly, so a null location throws
        // NullPointerException instead of yielding a null coordinate.
        LocationCoordinate locationCoordinate = locationTranslator.translate(passengerAtStopResponse.location);

        return new PassengerAtStop(idOnServer,name, imageUrl, locationCoordinate);
    }

    /**
     * Unlike the other methods, this reads a local database row, and it carries the stored
     * password and phone identifiers into Passenger.
     */
    public Passenger translatePassenger(PassengerDatabaseObject databasePassenger) {
        String idOnServer = databasePassenger.idOnServer;
        String firstName = databasePassenger.firstName;
        String lastName = databasePassenger.lastName;
        String email = databasePassenger.email;
        String password = databasePassenger.password;
        String phone = databasePassenger.phoneNumber;
        String phonePendingConfirmation = databasePassenger.pendingPhoneNumber;
        String phonePlatform = databasePassenger.phonePlatform;
        String phoneId = databasePassenger.phoneId;
        String imageUrl = databasePassenger.avatarImageUrl;
        // The stored ticket count becomes the passenger's credits.
        int credits = databasePassenger.ticketCount;
        // The birth date goes to parseTime without a null check, so a missing value is handled
        // however parseTime treats null.
        Date dob = dateTimeManager.parseTime(databasePassenger.dateOfBirth);
        String networkId = databasePassenger.networkId;
        float ratingAverage = databasePassenger.ratingAverage;
        int ratingCount = databasePassenger.ratingNumber;
        String subscriptionId = databasePassenger.subscriptionId;
        String promoCodeId = databasePassenger.promoCodeId;
        String promoCode = databasePassenger.promoCode;
        String biography = databasePassenger.biography;
        // Held as a Boolean, so an unknown smoker flag can stay null.
        Boolean isSmoking = databasePassenger.isSmoker;
        boolean isValidatedByNetwork = databasePassenger.isValidatedByNetwork;

        // Twenty-one positional arguments, many of them Strings; the order must match the
        // Passenger constructor, because a swap would still compile.
        return new Passenger(idOnServer,firstName,lastName,email,password,phone,phonePendingConfirmation,phonePlatform,phoneId,imageUrl,credits,dob,networkId,ratingAverage,ratingCount,subscriptionId,promoCodeId,promoCode,biography,isSmoking,isValidatedByNetwork);
    }

}
