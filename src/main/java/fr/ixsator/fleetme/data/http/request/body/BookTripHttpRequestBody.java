package fr.ixsator.fleetme.data.http.request.body;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a booking, sent with the keys the booking the server returns carries.
 */
public class BookTripHttpRequestBody {
    @SerializedName("VehicleTripId")
    public String vehicleTripId;

    @SerializedName("PickupId")
    public String pickupId;

    @SerializedName("DropOffId")
    public String dropOffId;

    @SerializedName("PassengerId")
    public String passengerId;

    public BookTripHttpRequestBody(String vehicleTripId, String pickupId, String dropOffId, String passengerId) {
        this.vehicleTripId = vehicleTripId;
        this.pickupId = pickupId;
        this.dropOffId = dropOffId;
        this.passengerId = passengerId;
    }
}
