/*
 * Builds map waypoint view models from stop points and route points, each with an id, a LatLng
 * made from the stop's latitude and longitude, and a title from the stop name. Overloads that take
 * departure and arrival stop ids also flag the matching point as departure or arrival by id
 * equality. The list variants apply the single-item transform per element in iteration order.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.fleetme.domain.LocationCoordinate;
import fr.ixsator.fleetme.domain.RoutePoint;
import fr.ixsator.fleetme.domain.StopPoint;
import fr.ixsator.fleetme.presentation.model.WayPointViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class WayPointModelMapper {

    @Inject
    public WayPointModelMapper() {
    }

    /**
     * Plain waypoint: this method sets no departure or arrival flag, and getCoordinate must not
     * return null.
     */
    public WayPointViewModel transform(StopPoint stopPoint) {
        String stopId = stopPoint.getId();
        String stopName = stopPoint.getName();
        LocationCoordinate coordinates = stopPoint.getCoordinate();

        return new WayPointViewModel.Builder(stopId, new LatLng(coordinates.getLatitude(), coordinates.getLongitude()))
                .withTitle(stopName)
                .build();
    }

    /**
     * A null collection yields an empty list.
     */
    public List<WayPointViewModel> transformList(Collection<StopPoint> stopPoints) {
        List<WayPointViewModel> waypoints = new ArrayList<>();
        if (stopPoints != null) {
            for (StopPoint stopPoint : stopPoints) {
                waypoints.add(transform(stopPoint));
            }
        }
        return waypoints;
    }

    public List<WayPointViewModel> transformList(Collection<StopPoint> stopPoints, String departureStopId, String arrivalStopId) {
        List<WayPointViewModel> waypoints = new ArrayList<>();
        if (stopPoints != null) {
            for (StopPoint stopPoint : stopPoints) {
                waypoints.add(transform(stopPoint, departureStopId, arrivalStopId));
            }
        }
        return waypoints;
    }

    /**
     * A point gets both flags when both given ids equal its own id; a null departure or arrival id
     * just gives false, because equals is called on the point's id.
     */
    public WayPointViewModel transform(StopPoint stopPoint, String departureStopId, String arrivalStopId) {
        String stopId = stopPoint.getId();
        String stopName = stopPoint.getName();
        LocationCoordinate coordinates = stopPoint.getCoordinate();
        boolean isDeparture = stopPoint.getId().equals(departureStopId);
        boolean isArrival = stopPoint.getId().equals(arrivalStopId);
        return new WayPointViewModel.Builder(stopId, new LatLng(coordinates.getLatitude(), coordinates.getLongitude()))
                .withTitle(stopName)
                .withDeparture(isDeparture)
                .withArrival(isArrival)
                .build();
    }

    /**
     * The marker id here is the stop's code, while the departure and arrival flags compare
     * getStopId(); the stop description becomes the snippet.
     */
    public WayPointViewModel transform(RoutePoint routePoint,  String departureStopId, String arrivalStopId) {
        String stopName = routePoint.getStop().getName();
        String stopCode = routePoint.getStop().getCode();
        double latitude = routePoint.getStop().getCoordinate().getLatitude();
        double longitude = routePoint.getStop().getCoordinate().getLongitude();
        routePoint.getStop().getAddress();
        String description = routePoint.getStop().getDescription();
        boolean isDeparture = routePoint.getStopId().equals(departureStopId);
        boolean isArrival = routePoint.getStopId().equals(arrivalStopId);
        return new WayPointViewModel.Builder(stopCode, new LatLng(latitude, longitude))
                .withTitle(stopName)
                .withSnippet(description)
                .withDeparture(isDeparture)
                .withArrival(isArrival)
                .build();
    }

    /**
     * This overload has no null check, so the collection must not be null.
     */
    public List<WayPointViewModel> transform(Collection<RoutePoint> routePoints, String departureStopId, String arrivalStopId) {
        List<WayPointViewModel> waypoints = new ArrayList<>();
        for (RoutePoint routePoint : routePoints ) {
            waypoints.add(transform(routePoint, departureStopId, arrivalStopId));
        }
        return waypoints;
    }
}
