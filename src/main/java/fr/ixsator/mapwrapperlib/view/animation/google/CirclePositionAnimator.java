/*
 * Builds ObjectAnimators that glide a Google Maps Circle's center to a new LatLng, reading the
 * target, evaluator, interpolator and property that MapAnimator keeps.
 */
package fr.ixsator.mapwrapperlib.view.animation.google;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.mapwrapperlib.view.animation.MapAnimator;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolationEvaluator;

/**
 * Animates the center of a Circle from its current value to the one given to createAnimator.
 */
public class CirclePositionAnimator extends MapAnimator<Circle, LatLng> {

    public CirclePositionAnimator(InterpolationEvaluator<LatLng> evaluator, LinearInterpolator interpolator, Circle circle) {
        // "center" must match Circle's getCenter and setCenter, which the animation calls by
        // reflection.
        super(circle, evaluator, interpolator, Circle.class, LatLng.class, "center");
    }

    @Override
    public ObjectAnimator createAnimator(LatLng endValue) {
        // With a single value, the start is read from the circle's current center.
        ObjectAnimator animator = ObjectAnimator.ofObject(target, property, evaluator, endValue);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
