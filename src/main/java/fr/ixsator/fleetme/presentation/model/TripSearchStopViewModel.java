/*
 * Holds a stop offered in trip search, as a logical id plus a display name, and can travel through
 * a Parcel. writeToParcel writes logicalId then name, the Parcel constructor reads them back in
 * that same order, and CREATOR wraps that constructor.
 */
package fr.ixsator.fleetme.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TripSearchStopViewModel implements ViewModel, Parcelable
{
    public final String logicalId;
    public final String name;

    public TripSearchStopViewModel(String logicalId, String name)
    {
        this.logicalId = logicalId;
        this.name = name;
    }

    public String getLogicalId() {
        return logicalId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString()
    {
        // Builds the text with a StringBuffer. A null id or name is appended as the text "null".
        final StringBuffer sb = new StringBuffer("TripSearchStopViewModel{");
        sb.append("logicalId='").append(logicalId).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(logicalId);
        dest.writeString(name);
    }

    /**
     * This Parcel constructor is public, unlike the one in TripPlanItemViewModel, so other code
     * can call it directly. It must read logicalId before name, and a string written as null reads
     * back as null.
     */
    public TripSearchStopViewModel(Parcel in)
    {
        this.logicalId = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<TripSearchStopViewModel> CREATOR = new Creator<TripSearchStopViewModel>()
    {
        @Override
        public TripSearchStopViewModel createFromParcel(Parcel source) {
            return new TripSearchStopViewModel(source);
        }

        @Override
        public TripSearchStopViewModel[] newArray(int size) {
            return new TripSearchStopViewModel[size];
        }
    };
}
