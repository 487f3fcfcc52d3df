/*
 * Converts route point responses into RoutePoint domain objects, each carrying its stop point
 * translated by the injected StopPointTranslator. translateRoutePoints maps a list in order
 * through translateRoutePoint. A route point's stop point, and through it that stop's location,
 * are converted in the same pass.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.RoutePointResponse;
import fr.ixsator.fleetme.domain.RoutePoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoutePointTranslator {

    //region Attributes
    public final StopPointTranslator stopPointTranslator;
    //endregion

    //region Constructor
    @Inject
    public RoutePointTranslator(StopPointTranslator stopPointTranslator) {
        this.stopPointTranslator = stopPointTranslator;
    }
    //endregion

    //region Public Methods
    public List<RoutePoint> translateRoutePoints(List<RoutePointResponse> routePointsResponse) {
        List<RoutePoint> routePoints = new ArrayList<>();
        // A null list gives an empty list. Otherwise the output keeps the input's order and size.
        if (routePointsResponse != null) {
            for (RoutePointResponse routePointResponse : routePointsResponse) {
                RoutePoint routePoint = translateRoutePoint(routePointResponse);
                routePoints.add(routePoint);
            }
        }
        return routePoints;
    }

    public RoutePoint translateRoutePoint(RoutePointResponse routePointResponse) {
        return new RoutePoint(
                routePointResponse.routePointId,
                routePointResponse.stopOrder,
                routePointResponse.travelTimeToNext,
                routePointResponse.routePatternId,
                routePointResponse.stopPointId,
                stopPointTranslator.translateStopPoint(routePointResponse.stopPoint)
        );
    }
    //endregion
}
