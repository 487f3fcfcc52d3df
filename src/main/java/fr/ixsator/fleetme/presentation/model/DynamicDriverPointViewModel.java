/*
 * Immutable snapshot of one driver position for the map: an id, a LatLng location, a timestamp
 * string, a duration in milliseconds and a bearing. The fields are public and final, so the
 * getters add nothing except the clamp on the duration.
 */
package fr.ixsator.fleetme.presentation.model;

import com.google.android.gms.maps.model.LatLng;

public class DynamicDriverPointViewModel {

    public final String id;
    public final LatLng location;
    public final String timeStamp;
    public final long msDuration;
    public final float bearing;

    public DynamicDriverPointViewModel(String id, LatLng location, String timeStamp, long msDuration, float bearing) {
        this.id = id;
        this.location = location;
        this.timeStamp = timeStamp;
        this.msDuration = msDuration;
        this.bearing = bearing;
    }

    public float getBearing() {
        return bearing;
    }

    public String getId() {
        return id;
    }

    public LatLng getLocation() {
        return location;
    }

    /**
     * Clamps negative durations to zero, so -250 becomes 0 while 1200 stays 1200; toString still
     * prints the raw stored value.
     */
    public long getMsDuration() {
        if (msDuration<0)
            return 0;
        return msDuration;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String toString() {
        return "DynamicDriverPointViewModel{" +
                "id='" + id + '\'' +
                ", location=" + location +
                ", timeStamp='" + timeStamp + '\'' +
                ", msDuration=" + msDuration +
                ", bearing=" + bearing +
                '}';
    }
}
