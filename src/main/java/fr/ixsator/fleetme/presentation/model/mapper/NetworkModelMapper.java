package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.domain.Network;
import fr.ixsator.fleetme.domain.Route;
import fr.ixsator.fleetme.domain.StopPoint;
import fr.ixsator.fleetme.presentation.model.InteractiveSearchNetworkViewModel;
import fr.ixsator.fleetme.presentation.model.NetworkViewModel;
import fr.ixsator.fleetme.presentation.model.RouteViewModel;
import fr.ixsator.fleetme.presentation.model.WayPointViewModel;

import java.util.Collection;
import java.util.List;

/**
 * Mapper to convert common model for a Network to their ViewModel.
 *
 * @see Network
 */
public class NetworkModelMapper {

    public final WayPointModelMapper wayPointModelMapper;
    public final RouteModelMapper routeModelMapper;
    public final StrategyFactory strategyFactory;

    /**
     * Stop id used when the departure or arrival stop is null.
     */
    public static final String EMPTY_ID = "";

    public NetworkModelMapper(WayPointModelMapper wayPointModelMapper, RouteModelMapper routeModelMapper, StrategyFactory strategyFactory) {
        this.wayPointModelMapper = wayPointModelMapper;
        this.routeModelMapper = routeModelMapper;
        this.strategyFactory = strategyFactory;
    }

    /**
     * Transform {@link Network} model to {@link InteractiveSearchNetworkViewModel}.
     */
    public InteractiveSearchNetworkViewModel transformToInteractiveSearchNetworkViewModel(Network network, StopPoint departureStopPoint, StopPoint arrivalStopPoint) {
        // Null stops become EMPTY_ID for the stop ids only. The original, possibly null, stops are
        // still passed to the filter strategies.
        String departureId = (departureStopPoint != null) ? departureStopPoint.getId() : EMPTY_ID;
        String arrivalId = (arrivalStopPoint != null) ? arrivalStopPoint.getId() : EMPTY_ID;
        // Stop points and routes are filtered separately by strategies built from the same
        // departure and arrival pair. Routes are mapped without the stop ids.
        Collection<StopPoint> stopPoints = strategyFactory.createStopPointFilterStrategy(departureStopPoint, arrivalStopPoint).filter(network.getStopPoints());
        Collection<Route> routes = strategyFactory.createRouteFilterStrategy(departureStopPoint, arrivalStopPoint).filter(network.getRoutes());
        List<WayPointViewModel> wayPointViewModels = wayPointModelMapper.transformList(stopPoints, departureId, arrivalId);
        List<RouteViewModel> routeViewModels = routeModelMapper.transformToRouteViewModel(routes);
        return new InteractiveSearchNetworkViewModel(wayPointViewModels, routeViewModels);
    }

    /**
     * Transform {@link Network} model to {@link NetworkViewModel}.
     */
    public NetworkViewModel transformToNetworkViewModel(Network network) {
        // No filtering here: every stop point and route of the network is mapped.
        List<WayPointViewModel> wayPointViewModels = wayPointModelMapper.transformList(network.getStopPoints());
        List<RouteViewModel> routeViewModels = routeModelMapper.transformToRouteViewModel(network.getRoutes());
        return new NetworkViewModel(wayPointViewModels, routeViewModels);
    }

}
