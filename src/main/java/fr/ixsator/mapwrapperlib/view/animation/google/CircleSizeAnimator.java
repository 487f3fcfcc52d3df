/*
 * Builds ObjectAnimators that grow or shrink a Google Maps Circle's radius, using the evaluator
 * and interpolator stored by MapAnimator.
 */
package fr.ixsator.mapwrapperlib.view.animation.google;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.Circle;

import fr.ixsator.mapwrapperlib.view.animation.MapAnimator;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolationEvaluator;

/**
 * Animates the radius of a Circle from its current value to the one given to createAnimator.
 */
public class CircleSizeAnimator extends MapAnimator<Circle, Double> {

    public CircleSizeAnimator(InterpolationEvaluator<Double> evaluator, LinearInterpolator interpolator, Circle circle) {
        // "radius" resolves to Circle's getRadius and setRadius, so values are boxed as Double.
        super(circle, evaluator, interpolator, Circle.class, Double.class, "radius");
    }

    @Override
    public ObjectAnimator createAnimator(Double endValue) {
        ObjectAnimator animator = ObjectAnimator.ofObject(target, property, evaluator, endValue);
        // The interpolator reshapes elapsed time before the evaluator turns it into a radius.
        animator.setInterpolator(interpolator);
        return animator;
    }
}
