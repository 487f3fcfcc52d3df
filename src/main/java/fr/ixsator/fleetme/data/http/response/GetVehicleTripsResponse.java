/*
 * Holds vehicle trip time slots and booked passengers, read from the keys VehicleTripTimeSlots and
 * BookedPassengers, along with a status code. The copy constructor shares both lists with the
 * source instance, and a null source leaves both lists null.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVehicleTripsResponse extends HeaderResponse {

    public GetVehicleTripsResponse(int statusCode) {
        super(statusCode);
    }

    @SerializedName("VehicleTripTimeSlots")
    public List<VehicleTripResponse> vehicleTripTimeSlots;

    @SerializedName("BookedPassengers")
    public List<BookedPassengerResponse> bookedPassengers;

    public GetVehicleTripsResponse(int statusCode, GetVehicleTripsResponse response) {
        super(statusCode);

        if (response != null) {
            this.vehicleTripTimeSlots = response.vehicleTripTimeSlots;
            this.bookedPassengers = response.bookedPassengers;
        }
    }

}
