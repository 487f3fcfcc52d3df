/*
 * Holds the display data for one planned trip: departure and arrival ids, date pieces, start and
 * destination addresses, driver, line, vehicle trip and rating. Every value is set once by a
 * constructor and only read afterwards, through the public fields or the matching getters. To pass
 * through a Parcel, writeToParcel writes the fifteen strings, then a float, then an int, and the
 * private Parcel constructor reads them back in exactly that order. CREATOR is the hook Android
 * uses to rebuild instances, so any new field must be written and read at the same position in
 * both methods.
 */
package fr.ixsator.fleetme.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TripPlanItemViewModel implements ViewModel, Parcelable
{
    /**
     * All fields are public and final, and each getter returns the same reference as its field, so
     * callers can use either form.
     */
    public final String departureId;
    public final String arrivalId;
    public final String departureLogicalId;
    public final String arrivalLogicalId;
    public final String month;
    public final String day;
    public final String timeTrip;
    public final String startPointAddress;
    public final String destinationPointAddress;
    public final String driverId;
    public final String lineColor;
    public final String lineName;
    public final String driverName;
    public final String driverImgUrl;
    public final String vehicleTripId;
    /**
     * The two rating values are the only non-string fields and travel last in the parcel, the
     * float before the int.
     */
    public final float ratingAverage;
    public final int ratingNumber;

    public String getArrivalId() {
        return arrivalId;
    }

    public String getArrivalLogicalId() {
        return arrivalLogicalId;
    }

    public String getDay()
    {
        return day;
    }

    public String getDepartureId() {
        return departureId;
    }

    public String getDepartureLogicalId() {
        return departureLogicalId;
    }

    public String getDestinationPointAddress()
    {
        return destinationPointAddress;
    }

    public String getDriverId()
    {
        return driverId;
    }

    public String getDriverImgUrl()
    {
        return driverImgUrl;
    }

    public String getDriverName()
    {
        return driverName;
    }

    public String getLineColor()
    {
        return lineColor;
    }

    public String getLineName()
    {
        return lineName;
    }

    public String getMonth()
    {
        return month;
    }

    public float getRatingAverage()
    {
        return ratingAverage;
    }

    public int getRatingNumber()
    {
        return ratingNumber;
    }

    public String getStartPointAddress()
    {
        return startPointAddress;
    }

    public String getTimeTrip()
    {
        return timeTrip;
    }

    public String getVehicleTripId()
    {
        return vehicleTripId;
    }

    @Override
    public String toString() {
        // Leaves out departureLogicalId and arrivalLogicalId, and wraps the numeric ratings in
        // quotes like the strings.
        return "TripPlanItemViewModel{" +
                "departureId='" + departureId + '\'' +
                ", arrivalId='" + arrivalId + '\'' +
                ", month='" + month + '\'' +
                ", day='" + day + '\'' +
                ", timeTrip='" + timeTrip + '\'' +
                ", startPointAddress='" + startPointAddress + '\'' +
                ", destinationPointAddress='" + destinationPointAddress + '\'' +
                ", driverId='" + driverId + '\'' +
                ", driverName='" + driverName + '\'' +
                ", driverImgUrl='" + driverImgUrl + '\'' +
                ", lineColor='" + lineColor + '\'' +
                ", lineName='" + lineName + '\'' +
                ", vehicleTripId='" + vehicleTripId + '\'' +
                ", ratingAverage='" + ratingAverage + '\'' +
                ", ratingNumber='" + ratingNumber + '\'' +
                '}';
    }

    /**
     * The parameter order is not the field declaration order: driverName and driverImgUrl come
     * before lineColor and lineName, which is the same order the parcel uses. Nothing is checked,
     * so null strings are stored as given.
     */
    public TripPlanItemViewModel(final String departureId, final String arrivalId, final String departureLogicalId,
                             final String arrivalLogicalId, final String month, final String day, final String timeTrip,
                             final String startPointAddress, final String destinationPointAddress, final String driverId,
                             final String driverName, final String driverImgUrl, final String lineColor,
                             final String lineName, final String vehicleTripId, final float ratingAverage,
                                 final int ratingNumber)
    {
        this.departureId = departureId;
        this.arrivalId = arrivalId;
        this.departureLogicalId = departureLogicalId;
        this.arrivalLogicalId = arrivalLogicalId;
        this.month = month;
        this.day = day;
        this.timeTrip = timeTrip;
        this.startPointAddress = startPointAddress;
        this.destinationPointAddress = destinationPointAddress;
        this.driverId = driverId;
        // Assigning driverImgUrl before driverName has no effect, since each assignment is
        // independent.
        this.driverImgUrl = driverImgUrl;
        this.driverName = driverName;
        this.lineColor = lineColor;
        this.lineName = lineName;
        this.vehicleTripId = vehicleTripId;
        this.ratingAverage = ratingAverage;
        this.ratingNumber = ratingNumber;
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(departureId);
        dest.writeString(arrivalId);
        dest.writeString(departureLogicalId);
        dest.writeString(arrivalLogicalId);
        dest.writeString(month);
        dest.writeString(day);
        dest.writeString(timeTrip);
        dest.writeString(startPointAddress);
        dest.writeString(destinationPointAddress);
        dest.writeString(driverId);
        dest.writeString(driverName);
        dest.writeString(driverImgUrl);
        dest.writeString(lineColor);
        dest.writeString(lineName);
        dest.writeString(vehicleTripId);
        dest.writeFloat(ratingAverage);
        dest.writeInt(ratingNumber);
    }

    /**
     * Reads in the same order writeToParcel wrote. If two reads were swapped, for example
     * driverName and driverImgUrl, each value would land silently in the other field, because both
     * are strings.
     */
    private TripPlanItemViewModel(Parcel in)
    {
        this.departureId = in.readString();
        this.arrivalId = in.readString();
        this.departureLogicalId = in.readString();
        this.arrivalLogicalId = in.readString();
        this.month = in.readString();
        this.day = in.readString();
        this.timeTrip = in.readString();
        this.startPointAddress = in.readString();
        this.destinationPointAddress = in.readString();
        this.driverId = in.readString();
        this.driverName = in.readString();
        this.driverImgUrl = in.readString();
        this.lineColor = in.readString();
        this.lineName = in.readString();
        this.vehicleTripId = in.readString();
        // The float read must come right after the fifteen string reads and before readInt,
        // matching writeFloat then writeInt.
        this.ratingAverage = in.readFloat();
        this.ratingNumber = in.readInt();
    }

    /**
     * Android finds this static field by name when unparcelling. createFromParcel delegates to the
     * private Parcel constructor, and newArray returns a typed array whose slots are all null.
     */
    public static final Creator<TripPlanItemViewModel> CREATOR = new Creator<TripPlanItemViewModel>()
    {
        @Override
        public TripPlanItemViewModel createFromParcel(Parcel source)
        {
            return new TripPlanItemViewModel(source);
        }

        @Override
        public TripPlanItemViewModel[] newArray(int size)
        {
            return new TripPlanItemViewModel[size];
        }
    };
}
