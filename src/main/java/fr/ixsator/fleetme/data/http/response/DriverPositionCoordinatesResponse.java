/*
 * One position sample whose timestamp, latitude and longitude are all kept as strings under
 * lowercase JSON keys.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class DriverPositionCoordinatesResponse{

    @SerializedName("timestamp")
    public String timestamp;

    @SerializedName("latitude")
    public String latitude;

    @SerializedName("longitude")
    public String longitude;

    @Override
    public String toString() {
        // Prints latitude before timestamp and labels the timestamp field as timeStamp.
        return "DriverPositionCoordinatesResponse{" +
                "latitude='" + latitude + '\'' +
                ", timeStamp='" + timestamp + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }
}
