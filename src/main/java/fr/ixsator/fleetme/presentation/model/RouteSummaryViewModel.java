/*
 * Describes one route for listing: id, long and short names, two colors kept as strings, and its
 * route patterns. StopRouteSummaryViewModel groups these per stop, giving a stop, then routes,
 * then patterns hierarchy.
 */
package fr.ixsator.fleetme.presentation.model;

import java.util.List;

public class RouteSummaryViewModel {

    public final String id;
    public final String longName;
    /**
     * Kept as text, unlike RouteViewModel whose route color is an int; no conversion happens in
     * this class.
     */
    public final String routeColor;
    public final String shortName;
    public final String textColor;
    public final List<RoutePatternViewModel> routePatternViewModelList;

    public RouteSummaryViewModel(String id, String longName, String routeColor, String shortName, String textColor, List<RoutePatternViewModel> routePatternViewModelList) {
        this.id = id;
        this.longName = longName;
        this.routeColor = routeColor;
        this.shortName = shortName;
        this.textColor = textColor;
        this.routePatternViewModelList = routePatternViewModelList;
    }

    public String getId() {
        return id;
    }

    public String getLongName() {
        return longName;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public List<RoutePatternViewModel> getRoutePatternViewModelList() {
        return routePatternViewModelList;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTextColor() {
        return textColor;
    }
}
