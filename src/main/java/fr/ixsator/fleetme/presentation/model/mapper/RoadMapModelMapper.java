package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.data.controller.strategy.IntersectionStrategy;
import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.domain.RoadMap;
import fr.ixsator.fleetme.domain.RoutePoint;
import fr.ixsator.fleetme.domain.VehicleTrip;
import fr.ixsator.fleetme.presentation.model.RoadMapStopViewModel;
import fr.ixsator.fleetme.presentation.model.RoadMapViewModel;
import fr.ixsator.fleetme.presentation.model.RouteViewModel;
import fr.ixsator.fleetme.presentation.model.WayPointViewModel;

import java.util.List;

import javax.inject.Inject;

public class RoadMapModelMapper {

	public final StrategyFactory strategyFactory;

	public final WayPointModelMapper wayPointModelMapper;
	public final RoadMapStopModelMapper roadMapStopModelMapper;
	public final RouteModelMapper routeModelMapper;

	@Inject
	public RoadMapModelMapper(StrategyFactory strategyFactory, RoadMapStopModelMapper roadMapStopModelMapper,
			WayPointModelMapper wayPointModelMapper, RouteModelMapper routeModelMapper) {
		this.strategyFactory = strategyFactory;
		this.wayPointModelMapper = wayPointModelMapper;
		this.roadMapStopModelMapper = roadMapStopModelMapper;
		this.routeModelMapper = routeModelMapper;
	}

	/**
	 * True only when there is at least one trip and the first trip has an expected departure
	 * time. A null or empty list gives false.
	 */
	private boolean setDriverRunningState(List<VehicleTrip> vehicleTripList) {
		return (vehicleTripList != null) && (vehicleTripList.size() > 0) && (vehicleTripList.get(0).getExpectedDepartureTime() != null);
	}

	/**
	 * Way points come from all route points, while stops come only from the trips intersected with
	 * those route points. Both receive the same departureId and arrivalId. roadMap.getRoute()
	 * and getTrips() must be non-null.
	 */
	public RoadMapViewModel transform(RoadMap roadMap, String departureId, String arrivalId, int routeColor) {

		List<RoutePoint> routePoints = roadMap.getRoute().getPoints();
		List<VehicleTrip> vehicleTrips = roadMap.getTrips().getTrips();
		IntersectionStrategy stopIntersectionStrategy = strategyFactory.createStopIntersectionStrategy();

		List<WayPointViewModel> wayPointViewModels = wayPointModelMapper.transform(routePoints, departureId, arrivalId);
		List<RoadMapStopViewModel> roadMapStopViewModels = roadMapStopModelMapper.transform(stopIntersectionStrategy.intersect(vehicleTrips, routePoints), departureId, arrivalId);
		// The route is labelled with the road map's name, coloured with the caller's routeColor and
		// drawn along the route's coordinates.
		RouteViewModel routeViewModel = routeModelMapper.transformToRouteViewModel(roadMap.getName(), routeColor, roadMap.getRoute().getCoordinates());
		return new RoadMapViewModel(roadMapStopViewModels, wayPointViewModels, routeViewModel, setDriverRunningState(vehicleTrips));
	}

}
