/*
 * Holds the routes a request returned together with its outcome type. The list is kept as passed,
 * with no empty default, and may be null.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.Route;

import java.util.List;

public class GetRoutesStatus {
    public final GetRoutesStatusType type;
    public final List<Route> routes;

    public GetRoutesStatus(GetRoutesStatusType type, List<Route> routes) {
        this.type = type;
        this.routes = routes;
    }

    public GetRoutesStatusType getType() {
        return type;
    }

    public List<Route> getRoutes() {
        return routes;
    }
}
