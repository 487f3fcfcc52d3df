package fr.ixsator.fleetme.domain;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class SearchedStop implements Serializable {
    public final String id;
    public final GeoLocObject location;
    public final String name;
    public final Set<SearchedStopRoute> routes;
    public final Set<String> routeIds;

    public SearchedStop(String id, GeoLocObject locationCoordinate, String name, Set<SearchedStopRoute> routes) {
        this.id = id;
        this.location = locationCoordinate;
        this.name = name;
        this.routes = routes;
        // routeIds is derived once from routes at construction, so routes must be non-null. Later
        // changes to routes are not reflected. Duplicate ids collapse into one entry.
        routeIds = new HashSet<>();
        for (SearchedStopRoute route : routes) {
            routeIds.add(route.getId());
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Set<SearchedStopRoute> getRoutes() {
        return routes;
    }

    public Set<String> getRouteIds() {
        return routeIds;
    }
}
