/*
 * Holds the waypoints and routes shown during interactive search. The no-argument constructor
 * gives empty lists, and the two-argument constructor stores the given lists as they are.
 */
package fr.ixsator.fleetme.presentation.model;

import java.util.ArrayList;
import java.util.List;

public class InteractiveSearchNetworkViewModel {

    /**
     * Single shared empty instance; every holder of NO_OP sees the same two ArrayList objects.
     */
    public static final InteractiveSearchNetworkViewModel NO_OP = new InteractiveSearchNetworkViewModel();

    public final List<WayPointViewModel> wayPointViewModels;
    public final List<RouteViewModel> routeViewModels;

    /**
     * Creates fresh empty lists so that neither field is null when this constructor is used.
     */
    public InteractiveSearchNetworkViewModel(){
        wayPointViewModels = new ArrayList<>();
        routeViewModels = new ArrayList<>();
    }

    public List<RouteViewModel> getRouteViewModels() {
        return routeViewModels;
    }

    public List<WayPointViewModel> getWayPointViewModels() {
        return wayPointViewModels;
    }

    public InteractiveSearchNetworkViewModel(List<WayPointViewModel> wayPointViewModels, List<RouteViewModel> routeViewModels) {
        this.wayPointViewModels = wayPointViewModels;
        this.routeViewModels = routeViewModels;
    }

}
