/*
 * Builds the Google Maps item and shape views, injecting the same animation handler, animator
 * factory and position mapper into each view it creates. Marker and circle views receive all
 * three, shape views only the mapper, and bundle views none, since they just wrap already-built
 * child views. Because every animated view shares one handler instance, all animations registered
 * through these views go to the same handler.
 */
package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import fr.ixsator.mapwrapperlib.model.mapper.PositionMapper;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimationHandler;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimatorFactory;

import java.util.Collection;

public class GoogleMapViewFactoryImpl implements GoogleMapViewFactory{

    public final MapAnimationHandler animationHandler;
    public final MapAnimatorFactory animatorFactory;
    public final PositionMapper positionMapper;


    public GoogleMapViewFactoryImpl(final MapAnimationHandler animationHandler,
            final MapAnimatorFactory animatorFactory,
            final PositionMapper positionMapper ) {

        this.animationHandler = animationHandler;
        this.animatorFactory = animatorFactory;
        this.positionMapper = positionMapper;
    }

    @Override
    public MarkerItemView createMarkerView(final String id, final Marker marker) {
        return new MarkerItemView(positionMapper, animationHandler, animatorFactory, id, marker);
    }

    @Override
    public CircleItemView createCircleView( final String id, final Circle value) {
        return new CircleItemView(positionMapper, animationHandler, animatorFactory, id, value);
    }

    @Override
    public BundleItemView createBundleView(final String id, final Collection<MapItemView> items) {
        // The items collection is passed through unchanged. The bundle keeps that reference and
        // relies on its iteration order when binding.
        return new BundleItemView(id, items);
    }

    @Override
    public PolylineShapeView createPolylineView(final String id, final Polyline polyline) {
        return new PolylineShapeView(positionMapper, id, polyline);
    }

    @Override
    public PolygonShapeView createPolygonView( final String id, final Polygon value){
        return new PolygonShapeView(positionMapper, id, value);
    }


}
