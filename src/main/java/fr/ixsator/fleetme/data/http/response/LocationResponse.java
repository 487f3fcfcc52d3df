/*
 * A geographic point whose latitude and longitude are read as doubles from capitalised JSON keys.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class LocationResponse {

    @SerializedName("Latitude")
    public double latitude;

    @SerializedName("Longitude")
    public double longitude;

}
