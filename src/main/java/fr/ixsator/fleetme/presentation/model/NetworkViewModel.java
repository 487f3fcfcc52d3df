/*
 * Pairs waypoint and route view models for drawing a network. It has the same shape as
 * InteractiveSearchNetworkViewModel but has no shared empty instance and does not implement
 * ViewModel.
 */
package fr.ixsator.fleetme.presentation.model;

import java.util.List;

public class NetworkViewModel {


    public final List<WayPointViewModel> wayPointViewModels;
    public final List<RouteViewModel> routeViewModels;

    public NetworkViewModel(List<WayPointViewModel> wayPointViewModels, List<RouteViewModel> routeViewModels) {
        this.wayPointViewModels = wayPointViewModels;
        this.routeViewModels = routeViewModels;
    }

    public List<RouteViewModel> getRouteViewModels() {
        return routeViewModels;
    }

    public List<WayPointViewModel> getWayPointViewModels() {
        return wayPointViewModels;
    }

}
