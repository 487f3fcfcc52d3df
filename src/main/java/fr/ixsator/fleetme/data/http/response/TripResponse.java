/*
 * One trip decoded by Gson from capitalised keys. It holds departure and arrival stops, each with
 * an id, a logical id and a name, plus the route and pattern ids, route display fields, the
 * driver's details and a rating id with its score. Times and colours stay raw strings.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class TripResponse {

    @SerializedName("Id")
    public String tripId;

    @SerializedName("DepartureTime")
    public String departureTime;

    @SerializedName("DepartureStopId")
    public String departureStopId;

    @SerializedName("DepartureLogicalStopId")
    public String departureLogicalStopId;

    @SerializedName("DepartureStopName")
    public String departureStopName;

    @SerializedName("ArrivalStopId")
    public String arrivalStopId;

    @SerializedName("ArrivalLogicalStopId")
    public String arrivalLogicalStopId;

    @SerializedName("ArrivalStopName")
    public String arrivalStopName;

    @SerializedName("RouteId")
    public String routeId;

    @SerializedName("RoutePatternId")
    public String routePatternId;

    @SerializedName("RouteDirectionName")
    public String routeDirectionName;

    @SerializedName("RouteShortName")
    public String routeShortName;

    @SerializedName("RouteColor")
    public String routeColor;

    @SerializedName("TextColor")
    public String textColor;

    @SerializedName("DriverId")
    public String driverId;

    @SerializedName("DriverName")
    public String driverName;

    @SerializedName("DriverImgUrl")
    public String driverImgUrl;

    @SerializedName("RatingId")
    public String ratingId;

    /**
     * Float that is 0 when "Score" is absent, so a missing score cannot be told from a score of 0
     * here. ratingId is decoded independently and is null only if its own key is absent.
     */
    @SerializedName("Score")
    public float score;

}
