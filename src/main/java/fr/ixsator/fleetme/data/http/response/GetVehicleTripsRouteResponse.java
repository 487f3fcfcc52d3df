/*
 * Holds a status code and one vehicle trip route, which Gson matches by the field name.
 */
package fr.ixsator.fleetme.data.http.response;

public class GetVehicleTripsRouteResponse extends HeaderResponse {
    public GetVehicleTripsRouteResponse(int statusCode) {
        super(statusCode);
    }

    public VehicleTripRouteResponse vehicleTripRoute;

}
