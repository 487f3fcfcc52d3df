/*
 * Names a stop and lists its routes as RouteSummaryViewModel entries, each of which lists its
 * route patterns; the list reference is stored as passed.
 */
package fr.ixsator.fleetme.presentation.model;

import java.util.List;

public class StopRouteSummaryViewModel {

    public final String id;
    public final String name;
    public final List<RouteSummaryViewModel> routeSummaryViewModelList;

    public StopRouteSummaryViewModel(String id, String name, List<RouteSummaryViewModel> routeSummaryViewModelList) {
        this.id = id;
        this.name = name;
        this.routeSummaryViewModelList = routeSummaryViewModelList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<RouteSummaryViewModel> getRouteSummaryViewModelList() {
        return routeSummaryViewModelList;
    }
}
