/*
 * Gson-mapped record of one passenger at a stop: an id, a name, an image URL and a
 * LocationResponse decoded from the nested "Location" object.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class PassengerAtStopResponse {

    @SerializedName("PassengerId")
    public String passengerId;

    @SerializedName("PassengerName")
    public String passengerName;

    @SerializedName("PassengerImgUrl")
    public String passengerImgUrl;

    @SerializedName("Location")
    public LocationResponse location;

}
