/*
 * Builds ObjectAnimators that turn a Google Maps Marker to a new rotation in degrees, using the
 * evaluator and interpolator kept by MapAnimator.
 */
package fr.ixsator.mapwrapperlib.view.animation.google;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.Marker;

import fr.ixsator.mapwrapperlib.view.animation.MapAnimator;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolationEvaluator;

/**
 * Animates the rotation of a Marker from its current value to the one given to createAnimator.
 */
public class MarkerBearingAnimator extends MapAnimator<Marker, Float> {

    public MarkerBearingAnimator(InterpolationEvaluator<Float> evaluator, LinearInterpolator interpolator, Marker marker) {
        // "rotation" maps to Marker's getRotation and setRotation, which take a float.
        super(marker, evaluator, interpolator, Marker.class, Float.class, "rotation");
    }

    @Override
    public ObjectAnimator createAnimator(Float endValue) {
        // Only the end value is given, so the animation starts from the marker's current rotation.
        ObjectAnimator animator = ObjectAnimator.ofObject(target, property, evaluator, endValue);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
