/*
 * Adapts the library's Interpolator to Android's TypeEvaluator, so an animator computes each
 * frame's value by passing fraction, start and end straight through.
 */
package fr.ixsator.mapwrapperlib.view.animation.interpolation;

import android.animation.TypeEvaluator;

public class InterpolationEvaluator<T> implements TypeEvaluator<T> {

    public final Interpolator<T> interpolator;

    public InterpolationEvaluator(Interpolator<T> interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public T evaluate(float fraction, T startValue, T endValue) {
        return interpolator.interpolate(fraction, startValue, endValue);
    }

}
