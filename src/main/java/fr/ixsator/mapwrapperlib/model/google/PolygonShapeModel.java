package fr.ixsator.mapwrapperlib.model.google;

import com.google.android.gms.maps.model.PolygonOptions;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;

/**
 * Polygon shape with public mutable fields and no builder. visible is false until it is assigned.
 */
public class PolygonShapeModel implements MapShapeModel {

    public String id;

    public PolygonOptions options;

    public boolean visible;

    public PolygonOptions getOptions() {
        return options;
    }

    public boolean isVisible() {
        return visible;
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
