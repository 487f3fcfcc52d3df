/*
 * Converts coordinates between the Google Maps LatLng type and the library's Position, copying
 * latitude and longitude unchanged in both directions.
 */
package fr.ixsator.mapwrapperlib.model.mapper;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.collect.ImmutableList;

import fr.ixsator.mapwrapperlib.model.Position;

import java.util.List;

public class PositionMapper {

    public Position toPosition(LatLng latLng) {
        return new Position(latLng.latitude, latLng.longitude);
    }

    /**
     * Keeps the input order, and an empty list gives an empty ImmutableList; a null element throws
     * a NullPointerException when its fields are read.
     */
    public ImmutableList<Position> toPositions(List<LatLng> latLngs) {
        ImmutableList.Builder<Position> positionBuilder = new ImmutableList.Builder<>();
        for (LatLng latLng : latLngs) {
            positionBuilder.add(toPosition(latLng));
        }
        return positionBuilder.build();
    }

    public LatLng toLatLng(Position position) {
        return new LatLng(position.getLatitude(), position.getLongitude());
    }
}
