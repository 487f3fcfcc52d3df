/*
 * Holds one stop of a road map for display: ids, name, position, three departure times and the
 * served, departure and arrival flags. Times reach the view only through the injected
 * DateTimeManager, which formats them with the two pattern constants. getFormatedTime takes the
 * first non-null of actual, expected and aimed, getDateTime considers only expected then aimed,
 * and getDayDate always uses aimed. The departure and arrival flags stay mutable so a caller can
 * mark stops after the list is built.
 */
package fr.ixsator.fleetme.presentation.model;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import java.util.Calendar;
import java.util.Date;

public class RoadMapStopViewModel implements ViewModel {

    /**
     * The trailing space is part of the pattern, so every day heading produced by getDayDate ends
     * with a space.
     */
    public static final String DAY_IN_LETTER_AND_MONTH = "EEEE dd MMMM ";
    /**
     * The quoted colon is literal and HH is a 24-hour field, so 8:05 in the morning formats as
     * 08:05.
     */
    public static final String HOUR_AND_MINUTES = "HH':'mm";
    public final String stopId;
    public final String logicalStopId ;
    public final String stopName;
    public final Date aimedDepartureTime;
    public final LatLng  stopLatLng;
    public final DateTimeManager dateTimeManager;
    public final boolean isServed;
    public final Date expectedDepartureTime;
    public final Date actualDepartureTime;

    /**
     * Not final: switchToDepartureStop and switchToArrivalStop set these after construction, and
     * no shown method sets them back to false.
     */
    public boolean isDeparture;
    public boolean isArrival;

    /**
     * Placeholder stop with empty ids and name and position 0,0, timed at the moment of creation;
     * expected and actual hold the very same Date object as aimed, so changing that Date changes
     * all three.
     */
    public RoadMapStopViewModel(DateTimeManager dateTimeManager) {
        this.stopId = "";
        this.stopName = "";
        this.aimedDepartureTime = Calendar.getInstance().getTime();
        this.stopLatLng = new LatLng(0.0,0.0);
        this.dateTimeManager = dateTimeManager;
        this.isServed = false;
        this.isDeparture = false;
        this.isArrival = false ;
        this.expectedDepartureTime = this.aimedDepartureTime;
        this.logicalStopId = "";
        this.actualDepartureTime = this.expectedDepartureTime;
    }

    public RoadMapStopViewModel(DateTimeManager dateTimeManager, String stopId, String stopName, Date aimedDepartureTime, LatLng stopLatLng , boolean isServed, boolean isDeparture,boolean isArrival, Date expectedDepartureTime, String logicalStopId,Date actualDepartureTime) {
        this.stopId = stopId;
        this.stopName = stopName;
        this.aimedDepartureTime = aimedDepartureTime;
        this.stopLatLng = stopLatLng;
        this.dateTimeManager = dateTimeManager;
        this.isServed = isServed;
        this.isDeparture = isDeparture;
        this.isArrival = isArrival;
        this.expectedDepartureTime = expectedDepartureTime;

        this.logicalStopId = logicalStopId;
        this.actualDepartureTime = actualDepartureTime;
    }

    public Date getAimedDepartureTime() {
        return aimedDepartureTime;
    }

    /**
     * Returns the expected time when present, otherwise the aimed time; the actual time is not
     * considered here.
     */
    public Date getDateTime()
    {
        return this.expectedDepartureTime != null ? this.expectedDepartureTime : this.aimedDepartureTime;
    }

    /**
     * Takes the first non-null time in the order actual, expected, aimed. Example: actual null,
     * expected 08:12, aimed 08:05 gives 08:12.
     */
    public String getFormatedTime() {

        if(this.actualDepartureTime != null) {
            return this.dateTimeManager.formatDateWithPattern(this.actualDepartureTime, HOUR_AND_MINUTES);
        } else if (this.expectedDepartureTime != null) {
            return this.dateTimeManager.formatDateWithPattern(this.expectedDepartureTime, HOUR_AND_MINUTES);
        } else {
            return this.dateTimeManager.formatDateWithPattern(this.aimedDepartureTime, HOUR_AND_MINUTES);
        }
    }

    public String getDayDate() {
        String resultDate = this.dateTimeManager.formatDateWithPattern(this.aimedDepartureTime, DAY_IN_LETTER_AND_MONTH);
        // Upper-cases the first character and lower-cases the rest: a formatter result of MONDAY
        // 05 MARCH becomes Monday 05 march, keeping the trailing space.
        resultDate = resultDate.substring(0, 1).toUpperCase() + resultDate.substring(1).toLowerCase();
        return (resultDate);
    }

    public String getStopId() {
        return stopId;
    }

    public String getLogicalStopId() {
        return logicalStopId;
    }


    public String getStopName() {
        return stopName;
    }

    public LatLng getStopLatLng() {
        return stopLatLng;
    }

    public double getStopLatitude() {
        return stopLatLng.latitude;
    }

    public double getStopLongitude() {
        return stopLatLng.longitude;
    }

    public boolean isServed(){
        return this.isServed;
    }

    public boolean isDeparture()
    {
        return this.isDeparture;
    }
    public boolean isArrival()
    {
        return this.isArrival;
    }

    /**
     * Only ever sets the flag to true, so a repeated call has no further effect.
     */
    public void switchToDepartureStop()
    {
        this.isDeparture = true;
    }

    public void switchToArrivalStop()
    {
        this.isArrival = true;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("RoadMapStopViewModel{");
        sb.append("stopId='").append(stopId).append('\'');
        sb.append(", logicalStopId='").append(logicalStopId).append('\'');
        sb.append(", stopName='").append(stopName).append('\'');
        sb.append(", aimedDepartureTime=").append(aimedDepartureTime);
        sb.append(", stopLatLng=").append(stopLatLng);
        sb.append(", dateTimeManager=").append(dateTimeManager);
        sb.append(", isServed=").append(isServed);
        sb.append(", isDeparture=").append(isDeparture);
        sb.append(", isArrival=").append(isArrival);
        sb.append(", actualDepartureTime=").append(actualDepartureTime);
        sb.append(", expectedDepartureTime=").append(expectedDepartureTime);
        sb.append('}');
        return sb.toString();
    }
}
