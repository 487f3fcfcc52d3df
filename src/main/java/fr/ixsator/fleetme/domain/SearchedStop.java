/*
 * A stop found by a search, with its location and the routes serving it.
 */
package fr.ixsator.fleetme.domain;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class SearchedStop implements Serializable {
    public final String name;
    public final GeoLocObject location;
    public final String id;
    public final Set<SearchedStopRoute> routes;
    public final Set<String> routeIds;

    /**
     * routeIds is derived here from the route ids, so routes must be non-null, and later changes
     * to routes do not reach routeIds. Example: routes with ids "12" and "34" give routeIds
     * {"12","34"}.
     */
    public SearchedStop(String name, GeoLocObject locationCoordinate, String id, Set<SearchedStopRoute> routes) {
        this.name = name;
        this.location = locationCoordinate;
        this.id = id;
        this.routes = routes;
        routeIds = new HashSet<>();
        for (SearchedStopRoute route : routes) {
            routeIds.add(route.getId());
        }
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public Set<SearchedStopRoute> getRoutes() {
        return routes;
    }

    public Set<String> getRouteIds() {
        return routeIds;
    }
}
