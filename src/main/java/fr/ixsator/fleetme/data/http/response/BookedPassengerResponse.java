/*
 * Passenger entry in the booked-passengers list of GetVehicleTripsResponse. The name is read from
 * the lowercase key name, while every other field uses a capitalised key.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class BookedPassengerResponse {

    @SerializedName("Id")
    public String id;

    @SerializedName("name")
    public String passengerName;

    @SerializedName("ImgUrl")
    public String imgUrl;

    @SerializedName("PhoneNumber")
    public String phoneNumber;

    @SerializedName("DropOffLogicalId")
    public String dropOffLogicalId;

    @SerializedName("PickupLogicalId")
    public String pickupLogicalId;

}
