/*
 * Converts LocationCoordinate values into LatLng points, either one at a time or as a whole list.
 * The list overload calls the single-value transform for each coordinate.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.fleetme.domain.LocationCoordinate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocationMapper {


    @Inject
    public LocationMapper() {
    }

    /**
     * The output has the same size and order as the input. A null list throws NullPointerException
     * in the for-each loop.
     */
    public List<LatLng> transform(List<LocationCoordinate> locationCoordinates) {
        List<LatLng> shape = new ArrayList<>();
        for(LocationCoordinate locationCoordinate : locationCoordinates) {
            shape.add(transform(locationCoordinate));
        }
        return shape;
    }

    public LatLng transform(LocationCoordinate locationCoordinate) {
        return new LatLng(locationCoordinate.getLatitude(), locationCoordinate.getLongitude());
    }

}
