/*
 * Read-only profile data for the profile screen, built in one constructor call from sixteen
 * arguments. The constructor derives isPhoneCertified from pendingPhoneNumber, and getPhoneNumber
 * uses that flag to choose which number to show. The date of birth is formatted on demand through
 * the injected DateTimeManager.
 */
package fr.ixsator.fleetme.presentation.model;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import java.util.Date;

public class ProfileActivityViewModel implements ViewModel {

    /**
     * Held only to format dateOfBirth in getDateOfBirthAsString.
     */
    public final DateTimeManager dateTimeManager;

    public final String firstName;
    public final String lastName;
    public final String email;
    public final Date dateOfBirth;
    public final String phoneNumber;
    public final String pendingPhoneNumber;
    public final String avatarImageUrl;
    public final String subscriptionId;
    public final boolean isPhoneCertified;
    public final float ratingAverage;
    public final int ratingNumber;
    public final String promoCode;
    public final String promoCodeId;
    public final String biography;
    /**
     * Boxed Boolean, so it may be null as well as true or false; getSmoker returns it as is.
     */
    public final Boolean isSmoker;
    public final boolean isValidatedByNetwork;

    public ProfileActivityViewModel(DateTimeManager dateTimeManager, String firstName, String lastName, String email, Date dateOfBirth, String phoneNumber, String pendingPhoneNumber, String avatarImageUrl, float ratingAverage, int ratingNumber, String subscriptionId,String promoCode,String promoCodeId,String biography,Boolean isSmoker,boolean isValidatedByNetwork) {
        this.dateTimeManager = dateTimeManager;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.dateOfBirth = dateOfBirth;
        this.phoneNumber = phoneNumber;
        this.pendingPhoneNumber = pendingPhoneNumber;
        this.avatarImageUrl = avatarImageUrl;
        this.subscriptionId = subscriptionId;
        // A phone counts as certified when no change is pending: a null or empty pending number
        // gives true, and any non-empty pending number gives false.
        this.isPhoneCertified = (pendingPhoneNumber == null) || pendingPhoneNumber.isEmpty();
        this.ratingAverage = ratingAverage;
        this.ratingNumber = ratingNumber;
        this.promoCode = promoCode;
        this.promoCodeId = promoCodeId;
        this.biography = biography;
        this.isSmoker = isSmoker;
        this.isValidatedByNetwork = isValidatedByNetwork;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public String getBiography() {
        return biography;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Formatting is delegated to dateTimeManager, so the result follows that manager's short date
     * format.
     */
    public String getDateOfBirthAsString(){
        return dateTimeManager.formatDateShort(this.dateOfBirth);
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Shows the confirmed number when certified and the pending one otherwise; with phoneNumber A
     * and pending number B, the result is B until the pending value is null or empty.
     */
    public String getPhoneNumber() {
        return isPhoneCertified ? phoneNumber : pendingPhoneNumber;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoCodeId() {
        return promoCodeId;
    }

    public float getRatingAverage() {
        return ratingAverage;
    }

    public int getRatingnumber() {
        return ratingNumber;
    }

    public Boolean getSmoker() {
        return isSmoker;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public boolean isPhoneCertified() {
        return isPhoneCertified;
    }

    public boolean isValidatedByNetwork() {
        return isValidatedByNetwork;
    }

}
