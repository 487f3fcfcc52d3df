package fr.ixsator.mapwrapperlib.view.animation.interpolation;

/**
 * Value between startValue (fraction 0) and endValue (fraction 1).
 */
public interface Interpolator<T> {

    T interpolate(float fraction, T startValue, T endValue);
}
