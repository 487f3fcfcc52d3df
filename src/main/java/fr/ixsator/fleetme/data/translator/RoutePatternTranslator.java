/*
 * Builds RoutePattern domain objects from route pattern responses, decoding each WKT shape string
 * into a list of coordinates with the injected WKTParser. translateRoutePatterns maps a whole list
 * in order through translateRoutePattern. A shape that fails to parse yields a pattern with no
 * coordinates instead of an error.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.controller.parser.WKTParser;
import fr.ixsator.fleetme.data.http.response.RoutePatternResponse;
import fr.ixsator.fleetme.data.log.Logger;
import fr.ixsator.fleetme.domain.LocationCoordinate;
import fr.ixsator.fleetme.domain.RoutePattern;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoutePatternTranslator {

    //region Constants
    public static final String logTag = "FLEETME " + RoutePatternTranslator.class.getSimpleName();
    //endregion

    //region Attributes
    public final WKTParser wktParser;
    //endregion

    //region Constructor
    @Inject
    public RoutePatternTranslator(WKTParser wktParser) {
        this.wktParser = wktParser;
    }
    //endregion

    //region Public Methods
    public RoutePattern translateRoutePattern(RoutePatternResponse routePatternResponse) {
        List<LocationCoordinate> coordinates;
        try {
            coordinates = wktParser.parse(routePatternResponse.wktShape);
        } catch (Exception e) {
            Logger.getInstance().e(logTag, "RoutePatternTranslator.translate #35 Error while parsing RoutePatternResponse", e);
            coordinates = new ArrayList<>();
        }

        return new RoutePattern(routePatternResponse.routePatternId,
                routePatternResponse.directionName,
                coordinates);
    }

    public List<RoutePattern> translateRoutePatterns(List<RoutePatternResponse> routePatternsResponse) {
        List<RoutePattern> routePatterns = new ArrayList<>();
        // A null list gives an empty list. Otherwise the output keeps the input's order and size.
        if (routePatternsResponse != null) {
            for (RoutePatternResponse routePatternResponse : routePatternsResponse) {
                routePatterns.add(translateRoutePattern(routePatternResponse));
            }
        }
        return routePatterns;
    }
    //endregion
}
