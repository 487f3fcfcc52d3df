/*
 * Builds a StopRouteSummary for one stop from its id, its name and the routes passing through it.
 * The injected RouteTranslator converts those routes and, through them, their patterns and shapes.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.GetStopRouteSummaryResponse;
import fr.ixsator.fleetme.domain.StopRouteSummary;

import javax.inject.Inject;

public class StopRouteSummaryTranslator {

    //region Attributes
    public final RouteTranslator routeTranslator;
    //endregion

    //region Constructor
    @Inject
    public StopRouteSummaryTranslator(RouteTranslator routeTranslator) {
        this.routeTranslator = routeTranslator;
    }
    //endregion

    //region Public Methods
    public StopRouteSummary translateStopRouteSummary(GetStopRouteSummaryResponse getStopRouteSummaryResponse) {
        return new StopRouteSummary(
                getStopRouteSummaryResponse.id,
                getStopRouteSummaryResponse.name,
                routeTranslator.translateRoutes(getStopRouteSummaryResponse.passingRoutes));
    }
    //endregion
}
