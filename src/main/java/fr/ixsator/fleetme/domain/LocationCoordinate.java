/*
 * Latitude and longitude are boxed Doubles, so either may be null, and unboxing a null one into a
 * double throws NullPointerException.
 */
package fr.ixsator.fleetme.domain;

public class LocationCoordinate {
    public final Double latitude;
    public final Double longitude;

    public LocationCoordinate(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
