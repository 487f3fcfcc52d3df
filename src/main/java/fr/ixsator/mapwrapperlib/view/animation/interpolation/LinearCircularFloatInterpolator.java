package fr.ixsator.mapwrapperlib.view.animation.interpolation;

/**
 * Linear interpolation of angles in degrees the short way round the circle, with a result in
 * [0, 360). Example: 350 to 10 at fraction 0.5 gives 0, not 180.
 */
public class LinearCircularFloatInterpolator implements Interpolator<Float> {

    @Override
    public Float interpolate(float fraction, Float startValue, Float endValue) {
        // Signed difference folded into [-180, 180)
        float delta = ((endValue - startValue) % 360f + 540f) % 360f - 180f;
        float angle = startValue + fraction * delta;
        return (angle % 360f + 360f) % 360f;
    }
}
