/*
 * Wraps a given Interpolator in a new InterpolationEvaluator typed for LatLng, Double or Float;
 * the three methods differ only in type, giving MapAnimatorFactory typed evaluators without casts.
 */
package fr.ixsator.mapwrapperlib.view.animation.interpolation;

import com.google.android.gms.maps.model.LatLng;

public class InterpolationEvaluatorFactory {

    public InterpolationEvaluator<LatLng> createLatLngEvaluator(Interpolator<LatLng> interpolator) {
        return new InterpolationEvaluator<>(interpolator);
    }

    public InterpolationEvaluator<Double> createDoubleEvaluator(Interpolator<Double> interpolator) {
        return new InterpolationEvaluator<>(interpolator);
    }

    public InterpolationEvaluator<Float> createFloatEvaluator(Interpolator<Float> interpolator) {
        return new InterpolationEvaluator<>(interpolator);
    }
}
