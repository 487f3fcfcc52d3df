/*
 * Moves passenger and authentication data between three forms: server responses, domain Passenger
 * objects and database objects. toPassengerDatabaseObject and toPassenger convert between the
 * domain object and its stored form, formatting and parsing the birth date through the injected
 * DateTimeManager. translatePassenger builds a Passenger from the server's passenger response. The
 * two token methods each copy the same five token fields, from a connection or a renewal response,
 * into a new TokenDatabaseObject.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.database.PassengerDatabaseObject;
import fr.ixsator.fleetme.data.database.TokenDatabaseObject;
import fr.ixsator.fleetme.data.http.response.GetPassengerResponse;
import fr.ixsator.fleetme.data.http.response.authentication.AuthConnectionResponse;
import fr.ixsator.fleetme.data.http.response.authentication.AuthRenewalResponse;
import fr.ixsator.fleetme.domain.Passenger;
import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Inject;

public class UserTranslator {

    //region Attributes
    public final DateTimeManager dateTimeManager;
    //endregion

    //region Constructor
    @Inject
    public UserTranslator(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }
    //endregion

    //region Public Methods
    public PassengerDatabaseObject toPassengerDatabaseObject(Passenger passenger) {
        // Each text field passes through nullToEmpty, so none of those fields is stored as null.
        // The ticket count, rating, subscription and promo values are copied as they are.
        PassengerDatabaseObject db = new PassengerDatabaseObject();
        db.idOnServer = nullToEmpty(passenger.getIdOnServer());
        db.firstName = nullToEmpty(passenger.getFirstName());
        db.lastName = nullToEmpty(passenger.getLastName());
        db.email = nullToEmpty(passenger.getEmail());
        db.password = nullToEmpty(passenger.getPassword());
        db.phoneNumber = nullToEmpty(passenger.getPhoneNumber());
        db.pendingPhoneNumber = nullToEmpty(passenger.getPendingPhoneNumber());
        db.phonePlatform = nullToEmpty(passenger.getPhonePlatform());
        db.phoneId = nullToEmpty(passenger.getPhoneId());
        db.avatarImageUrl = nullToEmpty(passenger.getAvatarImageUrl());
        db.ticketCount = passenger.getTicketCount();
        // The birth date is stored as ISO date-time text formatted by DateTimeManager, and
        // toPassenger reads it back with parseDate.
        db.dateOfBirth = dateTimeManager.formatIsoDateTime(passenger.getDateOfBirth());
        db.networkId = nullToEmpty(passenger.getNetworkId());
        // The last login time comes from DateTimeManager's nanoseconds-since-boot value at the
        // moment this conversion runs, not from the passenger.
        db.lastLoginTime = dateTimeManager.getNanosSinceBoot();
        db.ratingAverage = passenger.getRatingAverage();
        db.ratingNumber = passenger.getRatingNumber();
        db.subscriptionId = passenger.getSubscriptionId();
        db.promoCodeId = passenger.getPromoCodeId();
        db.promoCode = passenger.getPromoCode();

        return db;
    }

    public Passenger toPassenger(PassengerDatabaseObject database) {
        // Fields are read straight from the stored object with no null handling, and the birth
        // date is the only value parsed.
        return new Passenger(
                database.idOnServer,
                database.firstName,
                database.lastName,
                database.email,
                database.password,
                database.phoneNumber,
                database.pendingPhoneNumber,
                database.phonePlatform,
                database.phoneId,
                database.avatarImageUrl,
                database.ticketCount,
                dateTimeManager.parseDate(database.dateOfBirth),
                database.networkId,
                database.ratingAverage,
                database.ratingNumber,
                database.subscriptionId,
                database.promoCodeId,
                database.promoCode,
                database.biography,
                database.isSmoker,
                database.isValidatedByNetwork
        );
    }

    /**
     * Returns "" for both null and empty input and the value itself otherwise: null gives "", ""
     * gives "", and "abc" gives "abc".
     */
    public final String nullToEmpty(String value) {
        return value == null || value.isEmpty() ? "" : value;
    }

    public Passenger translatePassenger(GetPassengerResponse getPassengerResponse) {
        // A null response maps to the shared Passenger.EMPTY rather than to null, so callers get a
        // Passenger either way.
        if (getPassengerResponse == null) {
            return Passenger.EMPTY;
        } else {
            return new Passenger(
                    getPassengerResponse.id,
                    getPassengerResponse.firstName,
                    getPassengerResponse.lastName,
                    getPassengerResponse.email,
                    "",
                    getPassengerResponse.phoneNumber,
                    getPassengerResponse.pendingPhoneNumber,
                    getPassengerResponse.phonePlatform,
                    getPassengerResponse.phoneId,
                    getPassengerResponse.imgUrl,
                    getPassengerResponse.ticketCount,
                    dateTimeManager.parseDate(getPassengerResponse.birthDate),
                    getPassengerResponse.networkId,
                    getPassengerResponse.ratingAverage,
                    getPassengerResponse.ratingsNumber,
                    getPassengerResponse.subscriptionId,
                    getPassengerResponse.promoCodeId,
                    getPassengerResponse.promoCode,
                    getPassengerResponse.miniBio,
                    null,
                    false);
        }
    }

    public TokenDatabaseObject translateConnectionToken(AuthConnectionResponse response) {
        // A new object is returned even for a null response, with its fields left at their
        // defaults.
        TokenDatabaseObject databaseObject = new TokenDatabaseObject();
        if (response != null) {
            databaseObject.tokenId = response.idToken;
            databaseObject.tokenType = response.tokenType;
            databaseObject.accessToken = response.accessToken;
            databaseObject.refreshToken = response.refreshToken;
            databaseObject.expiresIn = response.expiresIn;
        }
        return databaseObject;
    }

    public TokenDatabaseObject translateRenewalToken(AuthRenewalResponse response) {
        // Copies the same five fields as translateConnectionToken, taken from the renewal
        // response. A null response again gives an object with default fields.
        TokenDatabaseObject databaseObject = new TokenDatabaseObject();
        if (response != null) {
            databaseObject.tokenId = response.idToken;
            databaseObject.tokenType = response.tokenType;
            databaseObject.accessToken = response.accessToken;
            databaseObject.refreshToken = response.refreshToken;
            databaseObject.expiresIn = response.expiresIn;
        }
        return databaseObject;
    }
    //endregion
}
