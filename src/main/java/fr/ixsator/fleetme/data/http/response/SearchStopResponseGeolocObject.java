/*
 * Position of a search hit, read from the lowercase "lat" and "lng" keys into floats. Both default
 * to 0 when absent and hold less precision than doubles.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class SearchStopResponseGeolocObject {

    @SerializedName("lat")
    public float lat;

    @SerializedName("lng")
    public float lng;

    /**
     * Getter
     *
     * @return lat
     */
    public float getLat() {
        return this.lat;
    }

    /**
     * Getter
     *
     * @return lng
     */
    public float getLng() {
        return this.lng;
    }

}
