/*
 * Wraps a passenger-details outcome so subscribers can read the status and the passenger's fields
 * from one object. Every getter forwards to the stored Passenger.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.Passenger;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatusType;

import java.util.Date;

/**
 * The passenger's details as the server gave them. The passenger is the one the status came with,
 * so it may be empty on failure.
 */
public class GetUserDetailsAnswer {
    /**
     * This field is not null-checked. isSuccess and isSuccessful both call status.isSuccess(), so
     * a null status makes them throw NullPointerException.
     */
    public final PassengerDetailsStatusType status;
    public final Passenger passenger;

    public GetUserDetailsAnswer(PassengerDetailsStatusType status, Passenger passenger) {
        this.status = status;
        // A null argument, for example after a failed request, is replaced by Passenger.EMPTY, so
        // getFirstName and the other getters run on that object rather than on null.
        this.passenger = passenger == null ? Passenger.EMPTY : passenger;
    }

    public boolean isSuccess() {
        return status.isSuccess();
    }

    public boolean isSuccessful() {
        return status.isSuccess();
    }

    /**
     * Returns the first name only, the same value as getFirstName.
     */
    public String getPassengerName() {
        return passenger.getFirstName();
    }

    public String getPassengerPictureUrl() {
        return passenger.getAvatarImageUrl();
    }

    public String getFirstName() {
        return passenger.getFirstName();
    }

    public String getLastName() {
        return passenger.getLastName();
    }

    public String getEmail() {
        return passenger.getEmail();
    }

    public Date getDateOfBirth() {
        return passenger.getDateOfBirth();
    }

    public String getPhoneNumber() {
        return passenger.getPhoneNumber();
    }

    public String getPendingPhoneNumber() {
        return passenger.getPendingPhoneNumber();
    }

    public String getAvatarImageUrl() {
        return passenger.getAvatarImageUrl();
    }

    public float getRating() {
        return passenger.getRatingAverage();
    }

    public int getRatingNumber() {
        return passenger.getRatingNumber();
    }

    public String getSubscriptionId() {
        return passenger.getSubscriptionId();
    }

    public String getPromoCode() {
        return passenger.getPromoCode();
    }

    public String getPromoCodeId() {
        return passenger.getPromoCodeId();
    }

    public String getBiography() {
        return passenger.getBiography();
    }

    /**
     * Returns a boxed Boolean. Assigning it to a boolean unboxes it, which throws if the value is
     * null.
     */
    public Boolean isSmoker() {
        return passenger.isSmoker();
    }

    public boolean isValidatedByNetwork() {
        return passenger.isValidatedByNetwork();
    }
}
