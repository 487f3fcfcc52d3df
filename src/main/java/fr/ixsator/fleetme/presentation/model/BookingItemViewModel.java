/*
 * Carries one booking as shown in a list: trip and stop ids, date parts, addresses, the driver's
 * identity, picture URL and rating, a confirmation flag and a check-in state. It implements
 * Parcelable so it can be moved inside a Parcel. A Parcel stores values by position, not by name,
 * so writeToParcel and the Parcel constructor must handle the same fields in the same order with
 * the same types. CREATOR is the static entry point the platform uses to rebuild single instances
 * and arrays. Every field is final, so an instance cannot change once built.
 */
package fr.ixsator.fleetme.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.fleetme.domain.CheckInState;

public class BookingItemViewModel implements ViewModel,  Parcelable {

    //region --- Constants ---

    /**
     * This Creator java compound object to switch from and to {@link Parcelable}
     */
    public static final Creator<BookingItemViewModel> CREATOR = new Creator<BookingItemViewModel>() {
        @Override
        public BookingItemViewModel createFromParcel(final Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return new BookingItemViewModel(source);
        }

        @Override
        public BookingItemViewModel[] newArray(final int size) {
            // Returns an array of nulls of the requested size, for the caller to fill.
            return new BookingItemViewModel[size];
        }
    };

    //endregion

    //region --- Attributes ---

    public final String arrivalId;
    /**
     * Parceled by its enum name and restored with valueOf, so the written name must still match a
     * CheckInState constant when it is read back.
     */
    public final CheckInState checkInState;
    /** True if the booking is confirmed. False otherwise. */
    public final boolean isBookingConfirmed;
    public final String bookingId;
    public final String day;
    public final float driverRatingAverage;
    /** The total ratings the driver have being given */
    public final int driverRatingNumber;
    public final String departureId;
    public final String destinationPointAddress;
    public final String driverId;
    public final String driverImgUrl;
    public final String driverName;
    public final String month;
    public final String startPointAddress;
    public final String timeTrip;
    public final String vehicleTripId;

    //endregion

    //region --- Constructors ---

    public BookingItemViewModel(
            final String bookingId,
            final String departureId,
            final String arrivalId,
            final String month,
            final String day,
            final String timeTrip,
            final String startPointAddress,
            final String destinationPoint,
            final String driverId,
            final String driverImgUrl,
            final boolean isBookingConfirmed,
            final String driverName,
            final String vehicleTripId,
            final float driverRatingAverage,
            final int driverRatingNumber,
            final CheckInState checkInState,
            final String parcelsInformation) {
        // The argument order differs from the field order; for example, driverId comes after
        // destinationPoint in the signature. Callers must pass values in the signature's
        // positional order.
        this.bookingId = bookingId;
        this.departureId = departureId;
        this.arrivalId = arrivalId;
        this.month = month;
        this.day = day;
        this.timeTrip = timeTrip;
        this.startPointAddress = startPointAddress;
        // The destinationPoint argument is stored under the name destinationPointAddress.
        this.destinationPointAddress = destinationPoint;
        this.driverImgUrl = driverImgUrl;
        this.isBookingConfirmed = isBookingConfirmed;
        this.driverName = driverName;
        this.driverId = driverId;
        this.vehicleTripId = vehicleTripId;
        this.driverRatingAverage = driverRatingAverage;
        this.driverRatingNumber = driverRatingNumber;
        this.checkInState = checkInState;
    }

    /**
     * {@link Parcelable} {@link BookingItemViewModel}
     */
    public BookingItemViewModel(final Parcel in) {
        // Reads must mirror writeToParcel exactly: twelve strings from bookingId through
        // vehicleTripId, then a byte, a float, an int and the check-in state name. Swapping any
        // two reads silently assigns values to the wrong fields.
        this.bookingId = in.readString();
        this.departureId = in.readString();
        this.arrivalId = in.readString();
        this.month = in.readString();
        this.day = in.readString();
        this.timeTrip = in.readString();
        this.startPointAddress = in.readString();
        this.destinationPointAddress = in.readString();
        this.driverId = in.readString();
        this.driverName = in.readString();
        this.driverImgUrl = in.readString();
        this.vehicleTripId = in.readString();
        // The boolean travels as a single byte. Any non-zero value reads back as true, which
        // matches the 1 or 0 written in writeToParcel.
        this.isBookingConfirmed = in.readByte() != 0;
        this.driverRatingAverage = in.readFloat();
        this.driverRatingNumber = in.readInt();
        // Rebuilds the enum from the name written by writeToParcel. valueOf throws
        // IllegalArgumentException if the string matches no CheckInState constant.
        this.checkInState = CheckInState.valueOf(in.readString());
    }

    //endregion

    //region --- Implementation of Parcelable interface ---

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This write order is the Parcel layout. A new field must be added at the same position
        // here and in the Parcel constructor.
        dest.writeString(this.bookingId);
        dest.writeString(this.departureId);
        dest.writeString(this.arrivalId);
        dest.writeString(this.month);
        dest.writeString(this.day);
        dest.writeString(this.timeTrip);
        dest.writeString(this.startPointAddress);
        dest.writeString(this.destinationPointAddress);
        dest.writeString(this.driverId);
        dest.writeString(this.driverName);
        dest.writeString(this.driverImgUrl);
        dest.writeString(this.vehicleTripId);
        // The flag is encoded as byte 1 for true or 0 for false. The Parcel constructor decodes it
        // by comparing with zero.
        dest.writeByte((byte) (this.isBookingConfirmed ? 1 : 0));
        dest.writeFloat(this.driverRatingAverage);
        dest.writeInt(this.driverRatingNumber);
        // Stores the enum by its name; this is the counterpart of valueOf in the Parcel
        // constructor.
        dest.writeString(this.checkInState.name());
    }

    //endregion

    //region --- Setters and Getters ---

    public String getArrivalId() {
        return this.arrivalId;
    }

    public String getBookingId() {
        return this.bookingId;
    }

    public CheckInState getCheckInState() {
        return this.checkInState;
    }

    public String getDay() {
        return this.day;
    }

    public String getDepartureId() {
        return this.departureId;
    }

    public String getDestinationPointAddress() {
        return this.destinationPointAddress;
    }

    public String getDriverId() {
        return this.driverId;
    }

    public String getDriverImgUrl() {
        return this.driverImgUrl;
    }

    public String getDriverName() {
        return this.driverName;
    }

    public float getDriverRatingAverage() {
        return this.driverRatingAverage;
    }

    public int getDriverRatingNumber() {
        return this.driverRatingNumber;
    }

    public String getMonth() {
        return this.month;
    }

    public String getStartPointAddress() {
        return this.startPointAddress;
    }

    public String getTimeTrip() {
        return this.timeTrip;
    }

    public String getVehicleTripId() {
        return this.vehicleTripId;
    }

    public boolean isBookingConfirmed() {
        return this.isBookingConfirmed;
    }

    @Override
    public String toString() {
        // Lists every field for logging. The check-in state appears as the value from getLabel,
        // not as its enum name.
        return "BookingItemViewModel{" +
                "bookingId='" + this.bookingId + '\'' +
                ", departureId='" + this.departureId + '\'' +
                ", arrivalId='" + this.arrivalId + '\'' +
                ", month='" + this.month + '\'' +
                ", day='" + this.day + '\'' +
                ", timeTrip='" + this.timeTrip + '\'' +
                ", startPointAddress='" + this.startPointAddress + '\'' +
                ", destinationPointAddress='" + this.destinationPointAddress + '\'' +
                ", driverId='" + this.driverId + '\'' +
                ", driverName='" + this.driverName + '\'' +
                ", driverImgUrl='" + this.driverImgUrl + '\'' +
                ", vehicleTripId='" + this.vehicleTripId + '\'' +
                ", isBookingConfirmed=" + this.isBookingConfirmed +
                ", driverRatingAverage=" + this.driverRatingAverage +
                ", driverRatingNumber=" + this.driverRatingNumber +
                ", checkInState=" + this.checkInState.getLabel() +
                '}';
    }

    //endregion

}
