package fr.ixsator.fleetme.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds accepted and pending bookings. Both lists are parcelled through
 * BookingItemViewModel.CREATOR.
 */
public class BookingsActivityViewModel implements ViewModel, Parcelable {

    //region --- Constants ---

    public static final Creator<BookingsActivityViewModel> CREATOR = new Creator<BookingsActivityViewModel>(){
        @Override
        public BookingsActivityViewModel createFromParcel(final Parcel source) {
            return new BookingsActivityViewModel(source);
        }

        @Override
        public BookingsActivityViewModel[] newArray(final int size) {
            return new BookingsActivityViewModel[size];
        }
    };

    /** The 'No Operation' {@link BookingsActivityViewModel} */
    public static final BookingsActivityViewModel NO_OP = new BookingsActivityViewModel();

    //endregion

    //region --- Attributes ---

    /** The {@link List} contains accepted {@link BookingItemViewModel} */
    public final List<BookingItemViewModel> acceptedBookings;

    /** The {@link List} contains pending {@link BookingItemViewModel} */
    public final List<BookingItemViewModel> pendingBookings;

    //endregion

    //region --- Constructors ---

    public BookingsActivityViewModel() {
        // Starts with two empty, mutable lists. NO_OP is one shared instance built here, so its
        // lists are shared by every user of NO_OP.
        this.acceptedBookings = new ArrayList<>();
        this.pendingBookings = new ArrayList<>();
    }

    public BookingsActivityViewModel(
            final List<BookingItemViewModel> acceptedBookings,
            final List<BookingItemViewModel> pendingBookings) {
        // The given lists are kept by reference, not copied, so later changes by the caller show
        // through.
        this.acceptedBookings = acceptedBookings;
        this.pendingBookings = pendingBookings;
    }

    //endregion

    //region --- Parcelable implementation ---

    public BookingsActivityViewModel(final Parcel in) {
        // The read order mirrors writeToParcel: accepted first, then pending. A list written as
        // null comes back as null.
        this.acceptedBookings = in.createTypedArrayList(BookingItemViewModel.CREATOR);
        this.pendingBookings = in.createTypedArrayList(BookingItemViewModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // WARNING: the order of the write method impact on the way on how they will be read!
        dest.writeTypedList(this.acceptedBookings);
        dest.writeTypedList(this.pendingBookings);
    }

    //endregion

    //region --- Setters and Getters ---

    public List<BookingItemViewModel> getAcceptedBookings() {
        return this.acceptedBookings;
    }

    public List<BookingItemViewModel> getPendingBookings() {
        return this.pendingBookings;
    }

    //endregion

}
