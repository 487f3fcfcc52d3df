/*
 * Serializable pair of float coordinates, stored as a field of the serializable SearchedStop.
 */
package fr.ixsator.fleetme.domain;

import java.io.Serializable;

public class GeoLocObject implements Serializable {
    public final float latitude;
    public final float longitude;

    public GeoLocObject(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
