/*
 * Holds one past trip as display-ready values: ids, date parts, trip time, addresses, driver,
 * line, a rating id and a score. Fields are final and set only by the constructor, so each
 * instance stays fixed once built, and the getters return fields unchanged.
 */
package fr.ixsator.fleetme.presentation.model;

public class TripHistoryItemViewModel implements ViewModel {

    public final String tripId;
    public final String departureId;
    public final String arrivalId;
    public final String month;
    public final String day;
    public final String timeTrip;
    public final String startPointAddress;
    public final String destinationPointAddress;
    public final String driverId;
    public final String driverName;
    public final String driverImgUrl;
    public final String lineColor;
    public final String lineName;
    public final String ratingId;
    /**
     * The only numeric field; toString renders it with String.valueOf and quotes it like the text
     * fields, so 4.5 prints as score='4.5'.
     */
    public final float score;

    /**
     * Parameter order runs driverId, driverName, driverImgUrl and then lineColor before lineName;
     * since all are Strings, a wrong order compiles and stores values under the wrong fields.
     */
    public TripHistoryItemViewModel(String tripId, String departureId, String arrivalId, String month, String day, String timeTrip, String startPointAddress, String destinationPointAddress, String driverId, String driverName, String driverImgUrl, String lineColor, String lineName, String ratingId , float score) {
        this.tripId = tripId;
        this.departureId = departureId;
        this.arrivalId = arrivalId;
        this.month = month;
        this.day = day;
        this.timeTrip = timeTrip;
        this.startPointAddress = startPointAddress;
        this.destinationPointAddress = destinationPointAddress;
        this.driverId = driverId;
        this.driverImgUrl = driverImgUrl;
        this.driverName = driverName;
        this.lineColor = lineColor;
        this.lineName = lineName;
        this.ratingId = ratingId;
        this.score = score;
    }

    @Override
    public String toString() {
        // Lists every field except departureId and arrivalId; through string concatenation, a null
        // field prints as the text null.
        return "TripHistoryItemViewModel{" +
                "tripId='" + tripId + '\'' +
                ", month='" + month + '\'' +
                ", day='" + day + '\'' +
                ", timeTrip='" + timeTrip + '\'' +
                ", startPointAddress='" + startPointAddress + '\'' +
                ", destinationPointAddress='" + destinationPointAddress + '\'' +
                ", driverId='" + driverId + '\'' +
                ", driverName='" + driverName + '\'' +
                ", driverImgUrl='" + driverImgUrl + '\'' +
                ", lineColor='" + lineColor + '\'' +
                ", lineName='" + lineName + '\'' +
                ", ratingId='" + ratingId + '\'' +
                ", score='" + String.valueOf(score) + '\'' +
                '}';
    }

    /**
     * Plain getters follow, each returning its field with no formatting or copying.
     */
    public String getTripId() {
        return tripId;
    }

    public String getDepartureId() {
        return departureId;
    }

    public String getArrivalId() {
        return arrivalId;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getTimeTrip() {
        return timeTrip;
    }

    public String getStartPointAddress() {
        return startPointAddress;
    }

    public String getDestinationPointAddress() {
        return destinationPointAddress;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverImgUrl() {
        return driverImgUrl;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getLineColor() {
        return lineColor;
    }

    public String getLineName() {
        return lineName;
    }

    public String getRatingId() {
        return ratingId;
    }

    public float getScore() {
        return score;
    }
}
