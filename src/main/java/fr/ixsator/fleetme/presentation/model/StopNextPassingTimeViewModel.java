/*
 * Holds one upcoming passage at a stop as display-ready values: ids, time, date parts, addresses,
 * driver, line, route pattern and rating. It implements Parcelable so Android can pass it between
 * components: writeToParcel flattens each field in a fixed order, and CREATOR rebuilds the object
 * through the private Parcel constructor, which reads that same order back. All fields are final,
 * so an instance does not change after either construction path.
 */
package fr.ixsator.fleetme.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StopNextPassingTimeViewModel implements ViewModel, Parcelable {

    public final String id;
    public final String departureLogicalId ;
    public final String arrivalLogicalId;
    public final String departureId;
    public final String arrivalId;
    public final String expectedTime;
    public final String month;
    public final String day;
    public final String startPointAddress;
    public final String destinationPointAddress;
    public final String driverImgUrl;
    public final String driverName ;
    public final String lineName;
    public final String lineColor;
    public final String driverId;
    /**
     * Kept as a long on both sides of the parcel, written with writeLong and read with readLong,
     * so the full range survives.
     */
    public final long depatureTimeDifferenceInMinutes;
    public final boolean isToday;
    public final String routePatternName;
    public final float ratingAverage;
    public final int ratingNumber;

    /**
     * Many adjacent String parameters: passing two of them in the wrong order still compiles and
     * silently stores each value under the other field, so callers must follow this exact order.
     */
    public StopNextPassingTimeViewModel(String id, String departureLogicalId, String arrivalLogicalId, String departureId, String arrivalId, String expectedTime, String month, String day, String startPointAddress, String destinationPointAddress, String driverImgUrl, String driverName, String lineName, String lineColor, String driverId, long depatureTimeDifferenceInMinutes, boolean isToday, String routePatternName,float ratingAverage, int ratingNumber) {
        this.id = id;
        this.departureLogicalId = departureLogicalId;
        this.arrivalLogicalId = arrivalLogicalId;
        this.departureId = departureId;
        this.arrivalId = arrivalId;
        this.expectedTime = expectedTime;
        this.month = month;
        this.day = day;
        this.startPointAddress = startPointAddress;
        this.destinationPointAddress = destinationPointAddress;
        this.driverImgUrl = driverImgUrl;
        this.driverName = driverName ;
        this.lineName = lineName;
        this.lineColor = lineColor;
        this.driverId = driverId;
        this.depatureTimeDifferenceInMinutes= depatureTimeDifferenceInMinutes;
        this.isToday = isToday;
        this.routePatternName = routePatternName;
        this.ratingAverage = ratingAverage;
        this.ratingNumber = ratingNumber;
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them. driverName comes before
     * driverImgUrl here, unlike the constructor order. A swap would silently exchange the
     * values rather than fail.
     */
    private StopNextPassingTimeViewModel(Parcel in) {
        this.id = in.readString();
        this.departureLogicalId = in.readString();
        this.arrivalLogicalId = in.readString();
        this.departureId = in.readString();
        this.arrivalId = in.readString();
        this.expectedTime = in.readString();
        this.month = in.readString();
        this.day = in.readString();
        this.startPointAddress = in.readString();
        this.destinationPointAddress = in.readString();
        this.driverName = in.readString() ;
        this.driverImgUrl = in.readString();
        this.lineName = in.readString();
        this.lineColor = in.readString();
        this.driverId = in.readString();
        this.depatureTimeDifferenceInMinutes = in.readLong();
        // Reads back the 1 or 0 written for isToday; any value other than 1 becomes false.
        this.isToday = in.readInt() == 1;
        this.routePatternName = in.readString();
        this.ratingAverage = in.readFloat();
        this.ratingNumber = in.readInt();
    }

    public String getId() {
        return id;
    }

    public String getDepartureLogicalId() {
        return departureLogicalId;
    }

    public String getArrivalLogicalId() {
        return arrivalLogicalId;
    }

    public String getDepartureId() {
        return departureId;
    }

    public String getArrivalId() {
        return arrivalId;
    }

    public String getExpectedTime() {
        return expectedTime;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getStartPointAddress() {
        return startPointAddress;
    }

    public String getDestinationPointAddress() {
        return destinationPointAddress;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverImgUrl() {
        return driverImgUrl;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineColor() {
        return lineColor;
    }

    public String getDriverId() {
        return driverId;
    }

    public long getDepatureTimeDifferenceInMinutes() {
        return depatureTimeDifferenceInMinutes;
    }

    public boolean isToday() {
        return isToday;
    }

    public String getRoutePatternName() {
        return routePatternName;
    }

    public float getRatingAverage() {
        return ratingAverage;
    }

    public int getRatingNumber() {
        return ratingNumber;
    }

    @Override
    public String toString() {
        // Prints ids, expected time, date parts under the labels tripMonth and tripDay, addresses,
        // driver id and minute difference; driver name and image, line, route pattern and ratings
        // are not included.
        final StringBuffer sb = new StringBuffer("StopNextPassingTimeViewModel{");
        sb.append("id='").append(id).append('\'');
        sb.append(", departureLogicalId='").append(departureLogicalId).append('\'');
        sb.append(", arrivalLogicalId='").append(arrivalLogicalId).append('\'');
        sb.append(", departureId='").append(departureId).append('\'');
        sb.append(", arrivalId='").append(arrivalId).append('\'');
        sb.append(", expectedTime='").append(expectedTime).append('\'');
        sb.append(", tripMonth='").append(month).append('\'');
        sb.append(", tripDay='").append(day).append('\'');
        sb.append(", startPointAddress='").append(startPointAddress).append('\'');
        sb.append(", destinationPointAddress='").append(destinationPointAddress).append('\'');
        sb.append(", driverId='").append(driverId).append('\'');
        sb.append(", depatureTimeDifferenceInMinutes='").append(depatureTimeDifferenceInMinutes).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.departureLogicalId);
        dest.writeString(this.arrivalLogicalId);
        dest.writeString(this.departureId);
        dest.writeString(this.arrivalId);
        dest.writeString(this.expectedTime);
        dest.writeString(this.month);
        dest.writeString(this.day);
        dest.writeString(this.startPointAddress);
        dest.writeString(this.destinationPointAddress);
        dest.writeString(this.driverName);
        dest.writeString(this.driverImgUrl);
        dest.writeString(this.lineName);
        dest.writeString(this.lineColor);
        dest.writeString(this.driverId);
        dest.writeLong(this.depatureTimeDifferenceInMinutes);
        // Booleans cross the parcel as ints: true is written as 1 and false as 0.
        dest.writeInt(this.isToday? 1: 0);
        dest.writeString(this.routePatternName);
        dest.writeFloat(this.ratingAverage);
        dest.writeInt(this.ratingNumber);

    }

    /**
     * Android finds this public static field by the name CREATOR to recreate instances, so the
     * name must stay. createFromParcel delegates to the private constructor, and newArray returns
     * an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<StopNextPassingTimeViewModel> CREATOR = new Parcelable.Creator<StopNextPassingTimeViewModel>() {
        public StopNextPassingTimeViewModel createFromParcel(Parcel in) {
            return new StopNextPassingTimeViewModel(in);
        }

        public StopNextPassingTimeViewModel[] newArray(int size) {
            return new StopNextPassingTimeViewModel[size];
        }
    };

}
