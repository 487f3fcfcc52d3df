/*
 * Wraps one Google Maps polyline, which may be null, and mirrors a polyline model onto it, writing
 * each property only when it differs from the polyline's current value. A list of library
 * positions converted from the polyline's points is kept beside it and rebuilt whenever the points
 * are replaced. Each method checks for a missing polyline: binding and removal then do nothing,
 * and the id falls back to the id field.
 */
package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.common.collect.ImmutableList;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.google.PolylineShapeModel;
import fr.ixsator.mapwrapperlib.model.mapper.PositionMapper;
import fr.ixsator.mapwrapperlib.view.MapShapeView;

/**
 * View managing a Polyline driven by a generic model.
 */
public class PolylineShapeView implements MapShapeView{

    public static final String TAG = PolylineShapeView.class.getSimpleName();

    public final String id;
    public final Polyline polyline;
    public final PositionMapper positionMapper;

    public ImmutableList<Position> positions;

    public PolylineShapeView(final PositionMapper positionMapper, final String id, final Polyline polyline){
        this.id = id;
        this.polyline = polyline;
        this.positionMapper = positionMapper;

        // A null polyline yields an empty positions list, so readers never see null.
        if(polyline != null){
            this.positions = positionMapper.toPositions(polyline.getPoints());
        }else{
            this.positions = ImmutableList.of();
        }
    }

    @Override
    public void bindModel(final MapShapeModel model) {

        if(!MapShapeModelType.POLYLINE.equals(model.getType())) throw new IllegalStateException(TAG+": View and model handle different types");

        final PolylineShapeModel polylineModel = (PolylineShapeModel)model;

        // Either null options or a missing polyline skips the whole update.
        if(polylineModel.getOptions() != null && polyline != null){
            final PolylineOptions options = polylineModel.getOptions();

            if(options.getColor() != polyline.getColor()){
                polyline.setColor(options.getColor());
            }
            if(options.isClickable() != polyline.isClickable()){
                polyline.setClickable(options.isClickable());
            }
            // The model's flag, not a comparison of point lists, decides whether the points are
            // replaced. Positions are recomputed from the same option points, so they match the
            // polyline.
            if(!polylineModel.arePointsUnchanged()){
                polyline.setPoints(options.getPoints());
                positions = positionMapper.toPositions(options.getPoints());
            }

            // Width and z-index are floats compared with !=, so any difference, however small,
            // triggers a write.
            if(options.getWidth() != polyline.getWidth()){
                polyline.setWidth(options.getWidth());
            }
            if(options.getZIndex() != polyline.getZIndex()){
                polyline.setZIndex(options.getZIndex());
            }
            if(options.isVisible() != polyline.isVisible()){
                polyline.setVisible(options.isVisible());
            }
            if(options.isGeodesic() != polyline.isGeodesic()){
                polyline.setGeodesic(options.isGeodesic());
            }

        }

    }

    @Override
    public void remove() {
        if(polyline != null){
            polyline.remove();
        }
    }

    @Override
    public String getId() {
        // Returns the SDK polyline's id rather than the id field, when a polyline exists.
        return polyline != null ? polyline.getId() : id;
    }


}
