/*
 * Builds ObjectAnimators that move a Google Maps Marker to a new LatLng, each frame's position
 * coming from the evaluator given at construction.
 */
package fr.ixsator.mapwrapperlib.view.animation.google;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.mapwrapperlib.view.animation.MapAnimator;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolationEvaluator;

/**
 * Animates the position of a Marker from its current value to the one given to createAnimator.
 */
public class MarkerPositionAnimator extends MapAnimator<Marker, LatLng> {

    public MarkerPositionAnimator(InterpolationEvaluator<LatLng> evaluator, LinearInterpolator interpolator, Marker marker) {
        // "position" must match Marker's getPosition and setPosition, called by reflection each
        // frame.
        super(marker, evaluator, interpolator, Marker.class, LatLng.class, "position");
    }

    @Override
    public ObjectAnimator createAnimator(LatLng endValue) {
        ObjectAnimator animator = ObjectAnimator.ofObject(target, property, evaluator, endValue);
        // The interpolator maps elapsed time to the fraction the evaluator receives.
        animator.setInterpolator(interpolator);
        return animator;
    }
}
