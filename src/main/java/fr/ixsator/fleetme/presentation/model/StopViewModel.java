/*
 * Holds a stop with a single time and a position, and formats that time through the injected
 * DateTimeManager. Unlike RoadMapStopViewModel, it has no time fallbacks and no flags.
 */
package fr.ixsator.fleetme.presentation.model;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import java.util.Date;

public class StopViewModel {

    /**
     * Same name as the constant in RoadMapStopViewModel but a different pattern: the quoted h is
     * literal, so 8:05 in the morning shows as 08h05.
     */
    public final static String HOUR_AND_MINUTES = "HH'h'mm";
    public final String stopId;
    public final String stopName;
    public final Date time;
    public final LatLng stopLatLng;
    public final DateTimeManager dateTimeManager;

    public StopViewModel(DateTimeManager dateTimeManager, String stopId, String stopName, Date time, LatLng latlng) {
        this.stopId = stopId;
        this.stopName = stopName;
        this.time = time;
        this.stopLatLng = latlng;
        this.dateTimeManager = dateTimeManager;
    }

    public String getFormatedTime() {
        return this.dateTimeManager.formatDateWithPattern(this.time, HOUR_AND_MINUTES);
    }

    public String getStopId() {
        return stopId;
    }

    public String getStopName() {
        return stopName;
    }

    public Date getTime() {
        return time;
    }

    public double getStopLatitude() {
        return stopLatLng.latitude;
    }

    public double getStopLongitude() {
        return stopLatLng.longitude;
    }

    public LatLng getStopLatLng() {
        return stopLatLng;
    }
}
