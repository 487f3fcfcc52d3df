/*
 * Holds the signed-in passenger's profile as a fixed record that the constructor fills once, with
 * no checks. Several pairs of getters read the same field under two names: getIdOnServer and
 * getId, getPhoneNumber and getPhone, getAvatarImageUrl and getImgUrl, getDateOfBirth and
 * getBirthDate. getCertifiedPhoneNumber derives its result from the two phone fields. The address
 * getters return empty strings without reading any field.
 */
package fr.ixsator.fleetme.domain;

import java.util.Date;

/**
 * The signed-in passenger. EMPTY stands for no passenger.
 */
public class Passenger {
    /**
     * Text fields are empty, the counts and the rating are 0, isValidatedByNetwork is false, and
     * dateOfBirth and isSmoker are null. Readers of EMPTY's birth date or smoker flag must handle
     * null.
     */
    public static final Passenger EMPTY = new Passenger("", "", "", "", "", "", "", "", "", "", 0, null, "", 0f, 0, "", "", "", "", null, false);

    public final String idOnServer;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String password;
    public final String phoneNumber;
    /**
     * A number that has been entered but not yet confirmed. getCertifiedPhoneNumber reads this
     * field to decide whether phoneNumber counts as certified.
     */
    public final String pendingPhoneNumber;
    public final String phonePlatform;
    public final String phoneId;
    public final String avatarImageUrl;
    public final int ticketCount;
    public final Date dateOfBirth;
    public final String networkId;
    public final float ratingAverage;
    /**
     * Paired with ratingAverage; a count of 0 means no ratings, as in EMPTY.
     */
    public final int ratingNumber;
    public final String subscriptionId;
    public final String promoCodeId;
    public final String promoCode;
    public final String biography;
    /**
     * This is a boxed Boolean, so null means the passenger did not say. The unboxed
     * isValidatedByNetwork, by contrast, always holds a value.
     */
    public final Boolean isSmoker;
    public final boolean isValidatedByNetwork;

    public Passenger(String idOnServer, String firstName, String lastName, String email, String password, String phoneNumber, String pendingPhoneNumber, String phonePlatform, String phoneId, String avatarImageUrl, int ticketCount, Date dateOfBirth, String networkId, float ratingAverage, int ratingNumber, String subscriptionId, String promoCodeId, String promoCode, String biography, Boolean isSmoker, boolean isValidatedByNetwork) {
        this.idOnServer = idOnServer;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.phoneNumber = phoneNumber;
        this.pendingPhoneNumber = pendingPhoneNumber;
        this.phonePlatform = phonePlatform;
        this.phoneId = phoneId;
        this.avatarImageUrl = avatarImageUrl;
        this.ticketCount = ticketCount;
        this.dateOfBirth = dateOfBirth;
        this.networkId = networkId;
        this.ratingAverage = ratingAverage;
        this.ratingNumber = ratingNumber;
        this.subscriptionId = subscriptionId;
        this.promoCodeId = promoCodeId;
        this.promoCode = promoCode;
        this.biography = biography;
        this.isSmoker = isSmoker;
        this.isValidatedByNetwork = isValidatedByNetwork;
    }

    public String getIdOnServer() {
        return idOnServer;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPendingPhoneNumber() {
        return pendingPhoneNumber;
    }

    public String getPhonePlatform() {
        return phonePlatform;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public String getNetworkId() {
        return networkId;
    }

    public float getRatingAverage() {
        return ratingAverage;
    }

    public int getRatingNumber() {
        return ratingNumber;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getPromoCodeId() {
        return promoCodeId;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getBiography() {
        return biography;
    }

    /**
     * Using the result directly in a condition throws NullPointerException when it is null;
     * compare it with Boolean.TRUE.
     */
    public Boolean isSmoker() {
        return isSmoker;
    }

    public boolean isValidatedByNetwork() {
        return isValidatedByNetwork;
    }

    public String getId() {
        return idOnServer;
    }

    /**
     * The name the app shows for the passenger: the first name, as the profile stores it.
     */
    public String getName() {
        return firstName;
    }

    public String getPhone() {
        return phoneNumber;
    }

    public String getImgUrl() {
        return avatarImageUrl;
    }

    public Date getBirthDate() {
        return dateOfBirth;
    }

    /**
     * The phone number counts as certified while no number waits for confirmation.
     */
    public String getCertifiedPhoneNumber() {
        // A null or empty pending number both count as none. For example, phoneNumber "A" with
        // pending "" gives "A"; with pending null it also gives "A"; with pending "B" it gives
        // null. Callers must therefore handle null.
        return pendingPhoneNumber == null || pendingPhoneNumber.isEmpty() ? phoneNumber : null;
    }

    // A passenger has no postal address here: these give empty strings.

    public String getAddress() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getPostalCode() {
        return "";
    }

    public String getCountry() {
        return "";
    }
}
