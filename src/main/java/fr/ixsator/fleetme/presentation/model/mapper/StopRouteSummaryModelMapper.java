/*
 * Builds a StopRouteSummaryViewModel by copying a stop summary's name and code, then handing its
 * route list to the injected RouteModelMapper to turn into route summary view models.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.domain.StopRouteSummary;
import fr.ixsator.fleetme.presentation.model.RouteSummaryViewModel;
import fr.ixsator.fleetme.presentation.model.StopRouteSummaryViewModel;

import java.util.List;

import javax.inject.Inject;

public class StopRouteSummaryModelMapper {

    public final RouteModelMapper routeModelMapper;

    @Inject
    public StopRouteSummaryModelMapper(RouteModelMapper routeModelMapper) {
        this.routeModelMapper = routeModelMapper;
    }

    public StopRouteSummaryViewModel transform(StopRouteSummary stopRouteSummary) {
        String name = stopRouteSummary.getName();
        String code = stopRouteSummary.getCode();
        List<RouteSummaryViewModel> routes =
            routeModelMapper.transformToRouteSummaryViewModel(stopRouteSummary.getRoutes());
        // The constructor takes name, then code, then routes. Name and code are both strings, so a
        // swap between them would still compile.
        return new StopRouteSummaryViewModel(name, code, routes);
    }
}
