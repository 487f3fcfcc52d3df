/*
 * Converts route responses into Route domain objects, copying ids, names, network and colors. Each
 * route's pattern list is handed to the injected RoutePatternTranslator. translateRoutes maps a
 * list in order through translateRoute.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.RouteResponse;
import fr.ixsator.fleetme.domain.Route;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RouteTranslator {

    //region Attributes
    public final RoutePatternTranslator routePatternTranslator;
    //endregion

    //region Constructor
    @Inject
    public RouteTranslator(RoutePatternTranslator routePatternTranslator) {
        this.routePatternTranslator = routePatternTranslator;
    }
    //endregion

    //region Public Methods
    public List<Route> translateRoutes(List<RouteResponse> routesResponse) {
        List<Route> routes = new ArrayList<>();
        // A null list gives an empty list. Otherwise each response gives one route, in the same
        // order.
        if (routesResponse != null) {
            for (RouteResponse routeResponse : routesResponse) {
                routes.add(translateRoute(routeResponse));
            }
        }
        return routes;
    }

    public Route translateRoute(RouteResponse routeResponse) {
        return new Route(routeResponse.routeId,
                routeResponse.longName,
                routeResponse.networkId,
                routeResponse.routeColor,
                routeResponse.shortName,
                routeResponse.textColor,
                routePatternTranslator.translateRoutePatterns(routeResponse.patterns));
    }
    //endregion
}
