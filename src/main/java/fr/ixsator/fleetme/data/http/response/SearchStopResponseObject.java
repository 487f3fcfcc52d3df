/*
 * One stop hit from a search reply, mapped by Gson from lowercase keys. It nests a geolocation
 * object and a list of stop points, and each stop point carries its own route list. The getters
 * return the stored references unchanged.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchStopResponseObject {

    @SerializedName("name")
    public String name;

    /**
     * The JSON key begins with an underscore, so the annotation is what links it to this field.
     */
    @SerializedName("_geoloc")
    public SearchStopResponseGeolocObject geoloc;

    @SerializedName("objectID")
    public String objectId;

    /**
     * Null rather than empty when "stopPoints" is missing from the hit.
     */
    @SerializedName("stopPoints")
    public ArrayList<SearchPhysicalStopResponseObject> stopPoints;

    /**
     * Getter
     *
     * @return geolocObject
     */
    public SearchStopResponseGeolocObject getGeoloc() {
        return this.geoloc;
    }

    /**
     * Getter
     *
     * @return name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Getter
     *
     * @return objectID
     */
    public String getObjectId() {
        return this.objectId;
    }

    /**
     * Getter
     *
     * @return stop points
     */
    public ArrayList<SearchPhysicalStopResponseObject> getStopPoints() {
        return this.stopPoints;
    }

}
