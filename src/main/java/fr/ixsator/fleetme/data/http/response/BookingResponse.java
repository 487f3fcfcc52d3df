/*
 * Describes one booking as the server returns it: its status and check-in state, timestamps,
 * pickup and drop-off stops, vehicle trip and trip ids, and passenger and driver details. Dates
 * stay raw strings; only the driver rating average and rating count are numeric. The status code
 * comes from HeaderResponse and is transient, so Gson neither reads nor writes it.
 * GetBookingsResponse holds a list of these.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class BookingResponse extends HeaderResponse{

    @SerializedName("Id")
    public String id;

    @SerializedName("BookingStatus")
    public String bookingStatus;

    @SerializedName("CheckInStatus")
    public String checkInStatus;

    @SerializedName("CreatedOn")
    public String createdOn;

    @SerializedName("CompletedAt")
    public String completedAt;

    @SerializedName("DepartureTime")
    public String departureTime;

    @SerializedName("CheckInUpdateTime")
    public String checkInUpdateTime;

    @SerializedName("AcceptedOn")
    public String acceptedOn;

    @SerializedName("PickupId")
    public String pickupId;

    @SerializedName("PickupName")
    public String pickupName;

    @SerializedName("DropOffId")
    public String dropOffId;

    @SerializedName("DropOffName")
    public String dropOffName;

    @SerializedName("VehicleTripId")
    public String vehicleTripId;

    @SerializedName("PassengerId")
    public String passengerId;

    @SerializedName("PassengerName")
    public String passengerName;

    @SerializedName("PassengerImgUrl")
    public String passengerImgUrl;

    @SerializedName("PassengerPhoneNumber")
    public String passengerPhoneNumber;

    @SerializedName("DriverId")
    public String driverId;

    @SerializedName("DriverName")
    public String driverName;

    @SerializedName("DriverImgUrl")
    public String driverImgUrl;

    @SerializedName("DriverPhoneNumber")
    public String driverPhoneNumber;

    /**
     * As a primitive float it cannot be null, so a missing value and a real 0 look the same here.
     */
    @SerializedName("DriverRatingAverage")
    public float driverRatingAverage;

    @SerializedName("DriverRatingsNumber")
    public int driverRatingsNumber;

    @SerializedName("TripId")
    public String tripId;

    public BookingResponse(int statusCode) {
        super(statusCode);
    }

    /**
     * Copies each field from the parsed response onto a new object that carries the given status
     * code. The copy is shallow, but every field is a String or a primitive. A field added to the
     * class needs its own line here, or copies will silently drop it.
     */
    public BookingResponse(int statusCode, BookingResponse response) {
        super(statusCode);
        // A null source leaves the strings null and driverRatingAverage and driverRatingsNumber at
        // 0.
        if (response != null) {
            this.id = response.id;
            this.bookingStatus = response.bookingStatus;
            this.checkInStatus   = response.checkInStatus;
            this.createdOn = response.createdOn;
            this.completedAt = response.completedAt;
            this.departureTime = response.departureTime;
            this.checkInUpdateTime = response.checkInUpdateTime;
            this.acceptedOn = response.acceptedOn;
            this.pickupId = response.pickupId;
            this.pickupName = response.pickupName;
            this.dropOffId = response.dropOffId;
            this.dropOffName = response.dropOffName;
            this.vehicleTripId = response.vehicleTripId;
            this.passengerId = response.passengerId;
            this.passengerName = response.passengerName;
            this.passengerImgUrl = response.passengerImgUrl;
            this.passengerPhoneNumber = response.passengerPhoneNumber;
            this.driverId = response.driverId;
            this.driverName = response.driverName;
            this.driverImgUrl = response.driverImgUrl;
            this.driverPhoneNumber = response.driverPhoneNumber;
            this.driverRatingAverage = response.driverRatingAverage;
            this.driverRatingsNumber = response.driverRatingsNumber;
            this.tripId = response.tripId;
        }
    }

}
