/*
 * Blends two doubles linearly by the animation fraction.
 */
package fr.ixsator.mapwrapperlib.view.animation.interpolation;

/**
 * Straight-line interpolation between two doubles.
 */
public class LinearDoubleInterpolator implements Interpolator<Double> {

    @Override
    public Double interpolate(float fraction, Double startValue, Double endValue) {
        // Fraction is not clamped; start 2, end 10, fraction 0.25 gives 2 + 0.25 × 8 = 4.
        return startValue + fraction * (endValue - startValue);
    }
}
