/*
 * Wraps one Google Maps polygon and mirrors a polygon model onto it, writing each property only
 * when the model's value differs from the polygon's current one. Alongside the polygon it keeps
 * positions, a list of library positions converted from the polygon's points. That list is rebuilt
 * whenever the points are replaced. Ids come from the SDK polygon rather than from the id field.
 */
package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.common.collect.ImmutableList;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.google.PolygonShapeModel;
import fr.ixsator.mapwrapperlib.model.mapper.PositionMapper;
import fr.ixsator.mapwrapperlib.view.MapShapeView;

/**
 * View managing a Polygon driven by a generic model.
 */
public class PolygonShapeView implements MapShapeView{

    public static final String TAG = PolygonShapeView.class.getSimpleName();

    public final String id;
    public final Polygon polygon;
    public final PositionMapper positionMapper;

    public ImmutableList<Position> positions;

    public PolygonShapeView(final PositionMapper positionMapper, final String id, final Polygon polygon){
        this.id = id;
        this.polygon = polygon;
        this.positionMapper = positionMapper;

        // Without a polygon, the cached positions start as an empty list instead of null.
        if(polygon != null){
            this.positions = positionMapper.toPositions(polygon.getPoints());
        }else{
            this.positions = ImmutableList.of();
        }
    }

    @Override
    public String getId() {
        // Returns the SDK polygon's id, not the id field given at construction.
        return polygon.getId();
    }

    @Override
    public void remove() {
        polygon.remove();
    }

    @Override
    public void bindModel(final MapShapeModel model) {

        if(!MapShapeModelType.POLYGON.equals(model.getType())) throw new IllegalStateException(TAG+": View and model handle different types");

        final PolygonShapeModel polygonModel = (PolygonShapeModel)model;

        if(polygonModel.getOptions() != null){
            final PolygonOptions options = polygonModel.getOptions();

            // Each property is compared before it is written, so binding an unchanged model makes
            // no setter calls on the polygon.
            if(options.getStrokeColor() != polygon.getStrokeColor()){
                polygon.setStrokeColor(options.getStrokeColor());
            }
            if(options.getFillColor() != polygon.getFillColor()){
                polygon.setFillColor(options.getFillColor());
            }
            if(options.isClickable() != polygon.isClickable()){
                polygon.setClickable(options.isClickable());
            }
            // Points are not compared here; the model's own flag decides. The cached positions are
            // rebuilt from the same option points, so the two stay in step.
            if(!polygonModel.arePointsUnchanged()){
                polygon.setPoints(options.getPoints());
                positions = positionMapper.toPositions(options.getPoints());
            }

            if(options.getStrokeWidth() != polygon.getStrokeWidth()){
                polygon.setStrokeWidth(options.getStrokeWidth());
            }
            if(options.getZIndex() != polygon.getZIndex()){
                polygon.setZIndex(options.getZIndex());
            }
            if(options.isVisible() != polygon.isVisible()){
                polygon.setVisible(options.isVisible());
            }
            if(options.isGeodesic() != polygon.isGeodesic()){
                polygon.setGeodesic(options.isGeodesic());
            }

        }

    }


}
