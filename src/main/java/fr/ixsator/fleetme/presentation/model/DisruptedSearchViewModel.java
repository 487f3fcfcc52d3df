/*
 * Bundles the context of a disrupted search so it can be passed in a Parcel: trip, departure and
 * arrival ids and names, driver id, selected date, disruption activity name, driver-information
 * type, booking state and a road-map stops adapter. Instances come only from the nested Builder.
 * Each Builder setter assigns one field and returns the builder for chaining, and build() copies
 * the builder's current values into a new immutable instance. Builder fields that were never set
 * stay null and are copied as null. The Parcel constructor and writeToParcel must agree on layout:
 * eight strings, then three Serializable values.
 */
package fr.ixsator.fleetme.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationsRoadMapStopsAdapter;

public class DisruptedSearchViewModel implements Parcelable{

    //region --- Constants ---

    public static final String DISRUPTED_SEARCH_VIEW_MODEL = "DISRUPTED_SEARCH_VIEW_MODEL";

    /**
     * This Creator java compound object to switch from and to {@link Parcelable}
     */
    public static final Creator<DisruptedSearchViewModel> CREATOR = new Creator<DisruptedSearchViewModel>() {
        @Override
        public DisruptedSearchViewModel createFromParcel(final Parcel source) {
            // Can call the private Parcel constructor because the anonymous Creator is nested
            // inside this class.
            return new DisruptedSearchViewModel(source);
        }

        @Override
        public DisruptedSearchViewModel[] newArray(final int size) {
            // Returns an array of nulls of the given size, for the caller to fill.
            return new DisruptedSearchViewModel[size];
        }
    };

    //endregion

    //region --- Attributes ---

    /** Positioning where the passenger has to be dropped off */
    public final String arrivalId;

    public final String arrivalName;

    /** The current status of the trip booking */
    public final BookingStateType bookingState;

    /** Positioning where the passenger has to be picked up */
    public final String departureId;

    public final String departureName;

    /** The disrupted activity's name */
    public final String disruptionActivityName;

    public final String driverId;

    /** The information about the driver to display with the corresponding layout */
    public final DriverInformationType driverInfoType;

    /**
     * Parceled with writeSerializable, so the stored object is written through Java serialization
     * together with every object it references.
     */
    public final DriverInformationsRoadMapStopsAdapter driverInformationsRoadMapStopsAdapter;

    /** The date selected by the passenger on its booking */
    public final String selectedDate;

    public final String tripId;

    //endregion

    //region --- Constructors ---

    private DisruptedSearchViewModel(final Builder builder){
        // Each field takes the builder's value at the moment build() runs. Calling setters on the
        // builder later does not change this object.
        this.tripId = builder.getTripId();
        this.departureId = builder.getDepartureId();
        // getDepartureName and getArrivalName are private in Builder. This outer class can still
        // call them because Java lets an enclosing class access private members of its nested
        // classes.
        this.departureName = builder.getDepartureName();
        this.arrivalId = builder.getArrivalId();
        this.arrivalName = builder.getArrivalName();
        this.driverId = builder.getDriverId();
        this.selectedDate = builder.getSelectedDate();
        this.disruptionActivityName = builder.getDisruptionActivityName();
        this.driverInfoType = builder.getDriverInfoType();
        this.bookingState = builder.getBookingState();
        this.driverInformationsRoadMapStopsAdapter = builder.getDriverInformationsRoadMapStopsAdapter();
    }

    private DisruptedSearchViewModel(final Parcel in){
        // Reads must follow the write order: tripId, departureId, departureName, arrivalId,
        // arrivalName, driverId, selectedDate, disruptionActivityName.
        this.tripId = in.readString();
        this.departureId = in.readString();
        this.departureName = in.readString();
        this.arrivalId = in.readString();
        this.arrivalName = in.readString();
        this.driverId = in.readString();
        this.selectedDate = in.readString();
        this.disruptionActivityName = in.readString();
        // The last three values come back through readSerializable and are cast to their field
        // types. A null written by writeSerializable reads back as null, and a stored object of
        // another type makes the cast throw ClassCastException.
        this.driverInfoType = (DriverInformationType) in.readSerializable();
        this.bookingState = (BookingStateType) in.readSerializable();
        this.driverInformationsRoadMapStopsAdapter = (DriverInformationsRoadMapStopsAdapter) in.readSerializable();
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
        // This write order defines the Parcel layout. Reordering or inserting a field requires the
        // same change in the Parcel constructor.
        dest.writeString(this.tripId);
        dest.writeString(this.departureId);
        dest.writeString(this.departureName);
        dest.writeString(this.arrivalId);
        dest.writeString(this.arrivalName);
        dest.writeString(this.driverId);
        dest.writeString(this.selectedDate);
        dest.writeString(this.disruptionActivityName);
        // The two enums and the adapter are written with Java serialization, not as strings.
        // BookingItemViewModel, by contrast, writes its enum by name.
        dest.writeSerializable(this.driverInfoType);
        dest.writeSerializable(this.bookingState);
        dest.writeSerializable(this.driverInformationsRoadMapStopsAdapter);
    }

    //endregion

    //region --- Setters and Getters ---

    public String getArrivalId() {
        return this.arrivalId;
    }

    public String getArrivalName() {
        return this.arrivalName;
    }

    public BookingStateType getBookingState() {
        return this.bookingState;
    }

    public String getDepartureId() {
        return this.departureId;
    }

    public String getDepartureName() {
        return this.departureName;
    }

    public String getDisruptionActivityName() {
        return this.disruptionActivityName;
    }

    public String getDriverId() {
        return this.driverId;
    }

    public DriverInformationType getDriverInfoType() {
        return this.driverInfoType;
    }

    public DriverInformationsRoadMapStopsAdapter getDriverInformationsRoadMapStopsAdapter() {
        return this.driverInformationsRoadMapStopsAdapter;
    }

    public String getSelectedDate() {
        return this.selectedDate;
    }

    public String getTripId() {
        return this.tripId;
    }

    //endregion

    //region --- Overriding of Object class methods ---

    @Override
    public String toString() {
        // Builds a one-line description for logging. The eight string fields are appended as they
        // are, and a null one prints as "null".
        final StringBuffer sb = new StringBuffer("DisruptedSearchViewModel{");
        sb.append("arrivalId='").append(this.arrivalId).append('\'');
        sb.append(", arrivalName='").append(this.arrivalName).append('\'');
        sb.append(", departureId='").append(this.departureId).append('\'');
        sb.append(", departureName='").append(this.departureName).append('\'');
        sb.append(", tripId='").append(this.tripId).append('\'');
        sb.append(", driverId='").append(this.driverId).append('\'');
        sb.append(", selectedDate='").append(this.selectedDate).append('\'');
        sb.append(", disruptionActivityName='").append(this.disruptionActivityName).append('\'');

        // The enum and adapter parts are appended only when non-null, because calling name() or
        // toString() on null would throw NullPointerException. An unset value is simply left out
        // of the output.
        if(this.driverInfoType != null) {
            sb.append(", driverInfoType=").append(this.driverInfoType.name());
        }

        if(this.bookingState != null) {
            sb.append(", bookingState=").append(this.bookingState.name());
        }

        if(this.driverInformationsRoadMapStopsAdapter != null) {
            sb.append(", driverInformationsRoadMapStopsAdapter=").append(this.driverInformationsRoadMapStopsAdapter.toString());
        }

        // Closes the brace opened with the class name at the start.
        sb.append('}');
        return sb.toString();
    }

    //endregion

    //region --- Builder design pattern ---

    /**
     * Use this to build the {@link DisruptedSearchViewModel}
     */
    public static class Builder{

        /** Positioning where the passenger has to be dropped off */
        public String arrivalId;

        public String arrivalName;

        /** The current status of the trip booking */
        public BookingStateType bookingState;

        /** Positioning where the passenger has to be picked up */
        public String departureId;

        public String departureName;

        /** The disrupted activity's name */
        public String disruptionActivityName;

        public String driverId;

        /** The information about the driver to display with the corresponding layout */
        public DriverInformationType driverInfoType;

        /**
         * Set through withRoadMapAdapter, the only setter whose name does not follow its field's
         * name.
         */
        public DriverInformationsRoadMapStopsAdapter driverInformationsRoadMapStopsAdapter;

        /** The date selected by the passenger on its booking */
        public String selectedDate;

        public String tripId;

        //region --- Getters ---

        public String getArrivalId() {
            return this.arrivalId;
        }

        /**
         * Private, unlike most getters here, so only code in this file can read the arrival name
         * back from a builder.
         */
        private String getArrivalName() {
            return this.arrivalName;
        }

        public BookingStateType getBookingState() {
            return this.bookingState;
        }

        public String getDepartureId() {
            return this.departureId;
        }

        /**
         * Private for the same reason as getArrivalName; the outer constructor reaches it through
         * nested-class access.
         */
        private String getDepartureName() {
            return this.departureName;
        }

        public String getDisruptionActivityName() {
            return this.disruptionActivityName;
        }

        public String getDriverId() {
            return this.driverId;
        }

        public DriverInformationType getDriverInfoType() {
            return this.driverInfoType;
        }

        public DriverInformationsRoadMapStopsAdapter getDriverInformationsRoadMapStopsAdapter() {
            return this.driverInformationsRoadMapStopsAdapter;
        }

        public String getSelectedDate() {
            return this.selectedDate;
        }

        public String getTripId() {
            return this.tripId;
        }

        //endregion

        //region --- Setters ---

        public DisruptedSearchViewModel.Builder withArrivalId(final String arrivalId){
            // Each with… setter overwrites its field and returns this builder, so calls chain,
            // e.g. new Builder().withTripId(t).withDriverId(d).build(). Calling the same setter
            // twice keeps the last value.
            this.arrivalId = arrivalId;
            return this;
        }

        public DisruptedSearchViewModel.Builder withArrivalName(final String arrivalName){
            this.arrivalName = arrivalName;
            return this;
        }

        public DisruptedSearchViewModel.Builder withBookingState(final BookingStateType bookingState){
            this.bookingState = bookingState;
            return this;
        }

        public DisruptedSearchViewModel.Builder withDepartureId(final String departureId){
            this.departureId = departureId;
            return this;
        }

        public DisruptedSearchViewModel.Builder withDepartureName(final String departureName){
            this.departureName = departureName;
            return this;
        }

        public DisruptedSearchViewModel.Builder withDisruptionActivityName(final String disruptionActivityName){
            this.disruptionActivityName = disruptionActivityName;
            return this;
        }

        public DisruptedSearchViewModel.Builder withDriverId(final String driverId){
            this.driverId = driverId;
            return this;
        }

        public DisruptedSearchViewModel.Builder withDriverInfoType(final DriverInformationType driverInfoType){
            this.driverInfoType = driverInfoType;
            return this;
        }

        /**
         * Stores into driverInformationsRoadMapStopsAdapter despite the shorter method name.
         */
        public DisruptedSearchViewModel.Builder withRoadMapAdapter(final DriverInformationsRoadMapStopsAdapter driverInformationsRoadMapStopsAdapter) {
            this.driverInformationsRoadMapStopsAdapter = driverInformationsRoadMapStopsAdapter;
            return this;
        }

        public DisruptedSearchViewModel.Builder withSelectedDate(final String selectedDate){
            this.selectedDate = selectedDate;
            return this;
        }

        public DisruptedSearchViewModel.Builder withTripId(final String tripId){
            this.tripId = tripId;
            return this;
        }

        //endregion

        public DisruptedSearchViewModel build() {
            // Returns a new instance on every call, so one builder can produce several view
            // models, each a snapshot of the builder's fields at that moment; fields never set are
            // null.
            return new DisruptedSearchViewModel(this);
        }

    }

    //endregion
}
