/*
 * Bundles what a road-map screen needs in one holder: the stop models, the waypoint models, the
 * route line and whether the trip is running. The constructor keeps the list references it is
 * given, so a caller that later changes a list changes what this model exposes.
 */
package fr.ixsator.fleetme.presentation.model;

import java.util.List;

public class RoadMapViewModel implements ViewModel {

    public final List<RoadMapStopViewModel> roadMapStopViewModels;
    public final List<WayPointViewModel> wayPointsViewModels;
    public final RouteViewModel routeViewModel ;
    /**
     * Exposed both as a public field and through isRunningState(); because the field is final, the
     * two always agree.
     */
    public final boolean isRunningState ;


    public RoadMapViewModel(List<RoadMapStopViewModel> roadMapStopViewModels, List<WayPointViewModel> wayPointsViewModels, RouteViewModel routeViewModel , boolean isRunningState) {
        this.roadMapStopViewModels = roadMapStopViewModels;
        this.wayPointsViewModels = wayPointsViewModels;
        this.routeViewModel = routeViewModel;
        this.isRunningState = isRunningState;
    }

    public List<RoadMapStopViewModel> getRoadMapStopViewModels() {
        return roadMapStopViewModels;
    }

    public RouteViewModel getRouteViewModel() {
        return routeViewModel;
    }

    public List<WayPointViewModel> getWayPointsViewModels() {
        return wayPointsViewModels;
    }

    public boolean isRunningState() {
        return isRunningState;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("RoadMapViewModel{");
        sb.append("roadMapStopViewModels=").append(roadMapStopViewModels);
        sb.append(", wayPointsViewModels=").append(wayPointsViewModels);
        sb.append(", routeViewModel=").append(routeViewModel);
        sb.append(", isRunningState=").append(isRunningState);
        sb.append('}');
        return sb.toString();
    }
}
