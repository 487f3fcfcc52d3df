/*
 * Holds a user's editable profile values: name, birth date as three ints, contact details, avatar
 * path, subscription, promo code and biography. Unlike the other view models, its fields are
 * public and mutable. The no-arg constructor fills every field with the shared defaults, while the
 * full constructor stores whatever it is given, nulls included. The differs* methods compare
 * candidate values with the stored ones and return true as soon as any of them differs. For the
 * Parcel round trip, writeToParcel and the Parcel constructor use one fixed order that starts with
 * lastName and puts email before phoneNumber.
 */
package fr.ixsator.fleetme.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateInfoViewModel implements ViewModel, Parcelable
{
    /**
     * These are the defaults the no-arg constructor gives every String field and every int field.
     */
    public final static String INIT_VALUE_STRING = "";
    public final static int INIT_VALUE_INT = 0;

    /**
     * The fields are not final, so callers may reassign them after construction, and the getters
     * return whatever is current.
     */
    public String firstName;
    public String lastName;
    public int dayDateOfBirth;
    public int monthDateOfBirth;
    public int yearDateOfBirth;
    public String phoneNumber;
    public String email;
    public String avatarPath;
    public String subscriptionId;
    public String promoCode;
    public String promoCodeId;
    public String biography;

    /**
     * After this constructor runs, no field is null until a caller assigns one.
     */
    public UpdateInfoViewModel()
    {
        firstName = INIT_VALUE_STRING;
        lastName = INIT_VALUE_STRING;
        dayDateOfBirth = INIT_VALUE_INT;
        monthDateOfBirth = INIT_VALUE_INT;
        yearDateOfBirth = INIT_VALUE_INT;
        phoneNumber = INIT_VALUE_STRING;
        email = INIT_VALUE_STRING;
        avatarPath = INIT_VALUE_STRING;
        subscriptionId = INIT_VALUE_STRING;
        promoCode = INIT_VALUE_STRING;
        promoCodeId = INIT_VALUE_STRING;
        biography = INIT_VALUE_STRING;
    }

    /**
     * Every argument must be non-null, because equals is called on the argument and a null one
     * throws NullPointerException. For subscriptionId and promoCode only, a null stored value is
     * treated as "" before comparing. For example, stored subscriptionId null and argument ""
     * counts as equal on that field. Any other stored field that is null differs from every
     * argument. Evaluation stops at the first difference found.
     */
    public boolean differsFromOneOf(final String firstName, final String lastName, final int dayDateOfBirth, final int monthDateOfBirth,
                                               final int yearDateOfBirth, final String phoneNumber, final String email, final String subscriptionId,
                                               final String promoCode, final String biography)
    {
        return !firstName.equals(this.firstName)
                || !lastName.equals(this.lastName)
                || !(dayDateOfBirth == this.dayDateOfBirth)
                || !(monthDateOfBirth == this.monthDateOfBirth)
                || !(yearDateOfBirth == this.yearDateOfBirth)
                || !phoneNumber.equals(this.phoneNumber)
                || !email.equals(this.email)
                || !subscriptionId.equals(this.subscriptionId != null ? this.subscriptionId : "")
                || !promoCode.equals(this.promoCode != null ? this.promoCode : "")
                || !biography.equals(this.biography);
    }

    /**
     * Uses the same comparisons as the ten-argument version, but without promoCode and biography.
     * subscriptionId is compared directly, so a stored null against an argument "" counts as a
     * difference here.
     */
    public boolean differsFromOneOf(final String firstName, final String lastName, final int dayDateOfBirth, final int monthDateOfBirth,
                                    final int yearDateOfBirth, final String phoneNumber, final String email, final String subscriptionId)
    {
        return !firstName.equals(this.firstName)
                || !lastName.equals(this.lastName)
                || !(dayDateOfBirth == this.dayDateOfBirth)
                || !(monthDateOfBirth == this.monthDateOfBirth)
                || !(yearDateOfBirth == this.yearDateOfBirth)
                || !phoneNumber.equals(this.phoneNumber)
                || !email.equals(this.email)
                || !subscriptionId.equals(this.subscriptionId);
    }

    /**
     * The argument must be non-null. An empty argument with a null stored code returns false, so
     * both count as no code. An empty argument with a stored "X" returns true, and an argument "A"
     * with a stored null also returns true, because equals(null) is false.
     */
    public boolean differsFromPromoCode(final String promoCode)
    {
        return (!promoCode.isEmpty() || this.promoCode != null) && !promoCode.equals(this.promoCode);
    }

    public String getAvatarPath()
    {
        return avatarPath;
    }

    public String getBiography()
    {
        return biography;
    }

    public int getDayDateOfBirth()
    {
        return dayDateOfBirth;
    }

    public String getEmail()
    {
        return email;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public int getMonthDateOfBirth()
    {
        return monthDateOfBirth;
    }

    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    public String getPromoCode()
    {
        return promoCode;
    }

    public String getPromoCodeId()
    {
        return promoCodeId;
    }

    public String getSubscriptionId()
    {
        return subscriptionId;
    }

    public int getYearDateOfBirth()
    {
        return yearDateOfBirth;
    }

    @Override
    public String toString() {
        return "UpdateInfoViewModel{" +
                "userLastName='" + lastName + '\'' +
                ", userFirstName='" + firstName + '\'' +
                ", dayDateOfBirth='" + dayDateOfBirth + '\'' +
                ", monthDateOfBirth='" + monthDateOfBirth + '\'' +
                ", yearDateOfBirth='" + yearDateOfBirth + '\'' +
                ", userEmail=" + email +
                ", phoneNumber=" + phoneNumber +
                ", avatarUrl=" + avatarPath +
                ", subscriptionId=" + subscriptionId +
                ", subscriptionId=" + promoCode +
                ", promoCodeId=" + promoCodeId +
                ", biography=" + biography +
                '}';
    }

    /**
     * Stores every value as given, without checks. A null subscriptionId or promoCode is tolerated
     * by the ten-argument comparison but not by the eight-argument one.
     */
    public UpdateInfoViewModel(final String firstName, final String lastName, final int dayDateOfBirth, final int monthDateOfBirth,
                               final int yearDateOfBirth, final String phoneNumber, final String email,
                               final String avatarPath, final String subscriptionId, final String promoCode,
                               final String promoCodeId, final String biography)
    {
        this.firstName = firstName;
        this.lastName = lastName;
        this.dayDateOfBirth = dayDateOfBirth;
        this.monthDateOfBirth = monthDateOfBirth;
        this.yearDateOfBirth = yearDateOfBirth;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.avatarPath = avatarPath;
        this.subscriptionId = subscriptionId;
        this.promoCode = promoCode;
        this.promoCodeId = promoCodeId;
        this.biography = biography;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lastName);
        dest.writeString(firstName);
        dest.writeInt(dayDateOfBirth);
        dest.writeInt(monthDateOfBirth);
        dest.writeInt(yearDateOfBirth);
        dest.writeString(email);
        dest.writeString(phoneNumber);
        dest.writeString(avatarPath);
        dest.writeString(subscriptionId);
        dest.writeString(promoCode);
        dest.writeString(promoCodeId);
        dest.writeString(biography);
    }

    public UpdateInfoViewModel(Parcel in)
    {
        // Read in the same order as writeToParcel: last name first
        this.lastName = in.readString();
        this.firstName = in.readString();
        this.dayDateOfBirth = in.readInt();
        this.monthDateOfBirth = in.readInt();
        this.yearDateOfBirth = in.readInt();
        // email is read before phoneNumber to match the write order. Reversing these two lines
        // would swap the values with no error, since both are strings.
        this.email = in.readString();
        this.phoneNumber = in.readString();
        this.avatarPath = in.readString();
        this.subscriptionId = in.readString();
        this.promoCode = in.readString();
        this.promoCodeId = in.readString();
        this.biography = in.readString();
    }

    public static final Parcelable.Creator<UpdateInfoViewModel> CREATOR = new Creator<UpdateInfoViewModel>()
    {
        @Override
        public UpdateInfoViewModel createFromParcel(Parcel source) {
            return new UpdateInfoViewModel(source);
        }

        @Override
        public UpdateInfoViewModel[] newArray(int size) {
            return new UpdateInfoViewModel[size];
        }
    };
}
