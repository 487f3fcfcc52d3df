package fr.ixsator.fleetme.presentation.model;

import com.google.gson.annotations.SerializedName;

/**
 * Maps a driver's position from its JSON representation.
 */
public class DriverPositionModel {

    //region --- Attributes ---

    @SerializedName("Bearing") public float bearing;
    /**
     * Gson maps each field from the capitalized JSON key named in its annotation.
     */
    @SerializedName("Id")      public String id;
    /**
     * Latitude and longitude are boxed Doubles and can be null. Bearing is a primitive float and
     * cannot.
     */
    @SerializedName("Latitude")  public Double latitude;
    @SerializedName("Longitude") public Double longitude;

    //endregion

    //region --- Constructors ---

    public DriverPositionModel(final String id, final double latitude, final double longitude, final float bearing) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.bearing = bearing;
    }

    //endregion
}
