/*
 * Wraps one Google Maps marker so a marker model can update it. Position and rotation are either
 * set directly or handed to a shared animation handler as target values, while every other marker
 * property is copied straight from the model's options. The position and bearing animators are
 * created once against this marker and reused on each bind. Position and id queries read the live
 * marker rather than the model.
 */
package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.model.mapper.PositionMapper;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimationHandler;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimatorFactory;
import fr.ixsator.mapwrapperlib.view.animation.google.MarkerBearingAnimator;
import fr.ixsator.mapwrapperlib.view.animation.google.MarkerPositionAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Base implementation for google {@link MarkerItemModel}.
 */
public class MarkerItemView implements MapItemView {

    public static final String TAG = MarkerItemView.class.getSimpleName();

    public final PositionMapper positionMapper;
    public final MapAnimationHandler animationHandler;


    public final String id;
    public final Marker marker;
    public final MarkerPositionAnimator positionAnimator;
    public final MarkerBearingAnimator bearingAnimator;


    public MarkerItemView(final PositionMapper positionMapper,
            final MapAnimationHandler animationHandler,
            final MapAnimatorFactory animatorFactory,
            final String id,
            final Marker marker){

        this.positionMapper = positionMapper;
        this.animationHandler = animationHandler;

        this.id = id;
        this.marker = marker;

        // Both animators are bound to this marker instance and reused for every later bind.
        this.positionAnimator = animatorFactory.createMarkerPositionAnimator(marker);
        this.bearingAnimator = animatorFactory.createMarkerBearingAnimator(marker);
    }

    @Override
    public void bindModel(final MapItemModel model) {

        if(!MapItemModelType.MARKER.equals(model.getType())) throw new IllegalStateException(TAG+": View and model handle different types");

        final MarkerItemModel markerModel = (MarkerItemModel)model;

        // A model with null options leaves the marker unchanged.
        if(markerModel.getOptions() != null){
            final MarkerOptions options = markerModel.getOptions();

            //check animations
            if(markerModel.isPositionAnimated()){
                // Position and rotation are decided separately, so a model can animate one while
                // the other jumps straight to its new value.
                animationHandler.register(markerModel.getId(), positionAnimator, options.getPosition());
            }else{
                marker.setPosition(options.getPosition());
            }
            if(markerModel.isRotationAnimated()){
                // The rotation is boxed as a Float and registered as the bearing animator's
                // end value, keyed by model id.
                animationHandler.register(markerModel.getId(), bearingAnimator, Float.valueOf(options.getRotation()));
            }else{
                marker.setRotation(options.getRotation());
            }


            // These properties are written on every bind without comparing them to the marker's
            // current values, unlike the shape views, which set only the fields that changed.
            marker.setTitle(options.getTitle());
            marker.setVisible(options.isVisible());
            marker.setFlat(options.isFlat());
            marker.setDraggable(options.isDraggable());
            marker.setAlpha(options.getAlpha());
            marker.setAnchor(options.getAnchorU(), options.getAnchorV());
            marker.setSnippet(options.getSnippet());
            marker.setInfoWindowAnchor(options.getInfoWindowAnchorU(), options.getInfoWindowAnchorV());
            marker.setIcon(options.getIcon());
            marker.setZIndex(options.getZIndex());

        }
    }

    public Marker getMarker(){
        return marker;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Position getPosition() {
        return positionMapper.toPosition(marker.getPosition());
    }

    @Override
    public void remove() {
        marker.remove();
    }

    @Override
    public List<String> getIds() {
        final List<String> list = new ArrayList<>();
        // Returns the SDK marker's id, not the id field given at construction.
        list.add(marker.getId());
        return list;

    }


}
