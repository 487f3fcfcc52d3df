/*
 * Describes the line drawn for a route: its id, a color held as an int and the ordered LatLng
 * points of its shape. RoadMapViewModel carries one of these beside its stops.
 */
package fr.ixsator.fleetme.presentation.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class RouteViewModel {


    public final List<LatLng> routeShape;
    public final String routeId;
    public final int routeColor;

    public RouteViewModel(String routeId, int routeColor, List<LatLng> routeShape) {
        this.routeId = routeId;
        this.routeColor = routeColor;
        this.routeShape = routeShape;
    }

    public int getRouteColor() {
        return routeColor;
    }

    public String getRouteId() {
        return routeId;
    }

    public List<LatLng> getRouteShape() {
        return routeShape;
    }
}
