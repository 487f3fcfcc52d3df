/*
 * Polygon shape backed by Google Maps PolygonOptions, with public mutable fields and no
 * constructor or builder: id and options start null and both flags false until assigned. getType
 * always reports POLYGON.
 */
package fr.ixsator.mapwrapperlib.model.google;

import com.google.android.gms.maps.model.PolygonOptions;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;

public class PolygonShapeModel implements MapShapeModel {

    public String id;

    public PolygonOptions options;

    public boolean visible;

    /**
     * When set, a bind keeps the polygon's points instead of replacing them from the options.
     */
    public boolean pointsUnchanged;

    public PolygonOptions getOptions() {
        return options;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean arePointsUnchanged() {
        return pointsUnchanged;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public MapShapeModelType getType() {
        return MapShapeModelType.POLYGON;
    }
}
