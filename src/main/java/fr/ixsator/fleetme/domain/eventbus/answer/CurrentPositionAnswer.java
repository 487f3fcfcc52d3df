/*
 * Carries one position reading: coordinates in degrees, bearing, speed and accuracy. bearing and
 * speed have no getter and are read directly.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

/**
 * The device's last known position, as the location updates give it.
 */
public class CurrentPositionAnswer {
    public final double latitude;
    public final double longitude;
    public final float bearing;
    public final float speed;
    public final float accuracy;

    public CurrentPositionAnswer(double latitude, double longitude, float bearing, float speed, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.bearing = bearing;
        this.speed = speed;
        this.accuracy = accuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }
}
