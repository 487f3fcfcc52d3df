/*
 * A driver awaiting a rating, passed between Android components as a Parcelable. The identity
 * fields are final, while rating and comment start at INIT_RATING and INIT_COMMENT and change
 * through setters, and hasBeenRated checks both. writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package fr.ixsator.fleetme.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RatedDriverViewModel implements ViewModel, Parcelable {

    public static final float INIT_RATING = 0.0f;
    public static final String INIT_COMMENT = "";

    public final String driverId;
    public final String avatarUrl;
    public final String firstName;
    public final String lastName;
    public float rating;
    public String comment;

    public RatedDriverViewModel(String driverId, String avatarUrl, String firstName, String lastName) {
        this.driverId = driverId;
        this.avatarUrl = avatarUrl;
        this.firstName = firstName;
        this.lastName = lastName;
        rating = INIT_RATING;
        comment = INIT_COMMENT;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getComment() {
        return comment;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public float getRating() {
        return rating;
    }

    /**
     * Needs both a positive rating and a non-empty comment: a rating of 4 with comment "" gives
     * false, so the initial values 0 and "" always give false.
     */
    public boolean hasBeenRated() {
        return (rating > 0) && (comment != null) && !(comment.isEmpty());
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    // Parcelable part

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(driverId);
        out.writeString(avatarUrl);
        out.writeString(firstName);
        out.writeString(lastName);
        // Written after the four strings, and the Parcel constructor reads it back at the same
        // position; reordering either side shifts every later value.
        out.writeFloat(rating);
        out.writeString(comment);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<RatedDriverViewModel> CREATOR = new Parcelable.Creator<RatedDriverViewModel>() {
        @Override
        public RatedDriverViewModel createFromParcel(Parcel in) {
            return new RatedDriverViewModel(in);
        }

        @Override
        public RatedDriverViewModel[] newArray(int size) {
            return new RatedDriverViewModel[size];
        }
    };

    public RatedDriverViewModel(Parcel in) {
        driverId = in.readString();
        avatarUrl = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        rating = in.readFloat();
        comment = in.readString();
    }
}
