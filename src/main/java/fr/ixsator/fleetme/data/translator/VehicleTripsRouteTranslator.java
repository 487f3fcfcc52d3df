/*
 * Builds a VehicleTripRoute from a route response by parsing its WKT shape into coordinates and
 * translating its route points with the injected RoutePointTranslator. A shape that fails to parse
 * is logged and replaced by an empty coordinate list, so the route still carries its points.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.controller.parser.WKTParser;
import fr.ixsator.fleetme.data.http.response.VehicleTripRouteResponse;
import fr.ixsator.fleetme.data.log.Logger;
import fr.ixsator.fleetme.domain.LocationCoordinate;
import fr.ixsator.fleetme.domain.RoutePoint;
import fr.ixsator.fleetme.domain.VehicleTripRoute;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VehicleTripsRouteTranslator {

    public static final String TAG = "FLEETME " + VehicleTripsRouteTranslator.class.getSimpleName();
    public final RoutePointTranslator routePointTranslator;
    public final WKTParser wktParser;

    @Inject
    public VehicleTripsRouteTranslator(RoutePointTranslator routePointTranslator, WKTParser wktParser) {
        this.routePointTranslator = routePointTranslator;
        this.wktParser = wktParser;
    }

    public VehicleTripRoute translate(VehicleTripRouteResponse routeResponse) {
        List<LocationCoordinate> coordinates;
        // Any exception thrown while parsing lands here, not only format errors. Exceptions from
        // route point translation in the next step are not caught and reach the caller.
        try {
            coordinates = wktParser.parse(routeResponse.wktShape);
        } catch (Exception e) {
            Logger.getInstance().e(TAG, "VehicleTripsRouteTranslator.translate #37 Error while parsing RoutePatternResponse", e);
            coordinates = new ArrayList<LocationCoordinate>();
        }
        List<RoutePoint> routePoints = routePointTranslator.translateRoutePoints(routeResponse.routePoints);
        return new VehicleTripRoute(coordinates, routePoints);
    }
}
