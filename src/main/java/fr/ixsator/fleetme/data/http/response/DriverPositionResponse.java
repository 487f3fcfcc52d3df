/*
 * A driver's position track for one vehicle trip: the driver id, the trip id and a list of
 * coordinate samples, all read from lowercase JSON keys.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DriverPositionResponse {

    @SerializedName("driverId")
    public String driverId;

    @SerializedName("vehicleTripId")
    public String vehicleTripId;

    @SerializedName("coordinates")
    public List<DriverPositionCoordinatesResponse> coordinates;

    @Override
    public String toString() {
        // The coordinates list is printed through the list's own toString, which calls each
        // sample's toString; a null list prints as null.
        return "DriverPositionResponse{" +
                "driverId='" + driverId + '\'' +
                ", vehicleTripId='" + vehicleTripId + '\'' +
                ", driverPositionCoordinatesResponses=" + coordinates +
                '}';
    }
}
