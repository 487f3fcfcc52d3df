package fr.ixsator.fleetme.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model for Register activity
 */
public class RegisterViewModel implements ViewModel, Parcelable {

    public final String firstName;
    public final String lastName;
    /**
     * The birth date is kept as three separate ints rather than a Date, and each is written to and
     * read from the Parcel as an int.
     */
    public final int dayBirth;
    public final int monthBirth;
    public final int yearBirth;
    public final String phone;
    public final String email;
    public final String password;

    public final String avatarURL;

    public final String subscriptionId;
    public final String promoCode;

    /**
     * The three acceptance flags are the only mutable state. The form constructor leaves them at
     * the Java default of false, so a fresh model has nothing accepted until the setters are
     * called.
     */
    public boolean cguAccepted;
    public boolean privacyPolicyAccepted;
    public boolean commandmentsAccepted;

    /**
     * Takes the eleven final values in this order: name, birth date, contact details, password,
     * avatar, subscription and promo code.
     */
    public RegisterViewModel(String firstName, String lastName, int dayBirth, int monthBirth, int yearBirth, String phone, String email, String password, String avatarURL, String subscriptionId, String promoCode) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.dayBirth = dayBirth;
        this.monthBirth = monthBirth;
        this.yearBirth = yearBirth;
        this.phone = phone;
        this.email = email;
        this.password = password;
        this.avatarURL = avatarURL;
        this.subscriptionId = subscriptionId;
        this.promoCode = promoCode;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    public int getDayBirth() {
        return dayBirth;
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

    public int getMonthBirth() {
        return monthBirth;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public int getYearBirth() {
        return yearBirth;
    }

    public boolean isCguAccepted() {
        return cguAccepted;
    }

    public boolean isCommandmentsAccepted() {
        return commandmentsAccepted;
    }

    public boolean isPrivacyPolicyAccepted() {
        return privacyPolicyAccepted;
    }

    public void setCguAccepted(boolean cguAccepted) {
        this.cguAccepted = cguAccepted;
    }

    public void setCommandmentsAccepted(boolean commandmentsAccepted) {
        this.commandmentsAccepted = commandmentsAccepted;
    }

    public void setPrivacyPolicyAccepted(boolean privacyPolicyAccepted) {
        this.privacyPolicyAccepted = privacyPolicyAccepted;
    }

    // Parcelable part
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The write order differs from the declaration order, because the three flags come right after
     * password and before avatarURL, subscriptionId and promoCode. The Parcel constructor must
     * read in exactly this order, since a Parcel carries no field names.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(firstName);
        out.writeString(lastName);
        out.writeInt(dayBirth);
        out.writeInt(monthBirth);
        out.writeInt(yearBirth);
        out.writeString(phone);
        out.writeString(email);
        out.writeString(password);
        // Each flag is stored as the int 1 or 0, and the reader maps any non-zero value back to
        // true.
        out.writeInt(cguAccepted ? 1 : 0);
        out.writeInt(privacyPolicyAccepted ? 1 : 0);
        out.writeInt(commandmentsAccepted ? 1 : 0);
        out.writeString(avatarURL);
        out.writeString(subscriptionId);
        out.writeString(promoCode);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<RegisterViewModel> CREATOR = new Creator<RegisterViewModel>() {
        @Override
        public RegisterViewModel createFromParcel(Parcel in) {
            return new RegisterViewModel(in);
        }

        @Override
        public RegisterViewModel[] newArray(int size) {
            return new RegisterViewModel[size];
        }
    };

    /**
     * Restores every field, including the acceptance flags that the form constructor cannot set.
     * Reading out of order would, for example, put a flag int where avatarURL is expected and
     * misread every later value.
     */
    public RegisterViewModel(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        dayBirth = in.readInt();
        monthBirth = in.readInt();
        yearBirth = in.readInt();
        phone = in.readString();
        email = in.readString();
        password = in.readString();
        cguAccepted = in.readInt() != 0;
        privacyPolicyAccepted = in.readInt() != 0;
        commandmentsAccepted = in.readInt() != 0;
        avatarURL = in.readString();
        subscriptionId = in.readString();
        promoCode = in.readString();
    }
}
