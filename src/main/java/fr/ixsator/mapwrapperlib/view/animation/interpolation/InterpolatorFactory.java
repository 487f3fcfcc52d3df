/*
 * Creates a new instance on each call of LinearCircularFloatInterpolator, LinearDoubleInterpolator
 * and SphericalLatLngInterpolator for values, plus Android's LinearInterpolator for timing.
 */
package fr.ixsator.mapwrapperlib.view.animation.interpolation;

import android.view.animation.LinearInterpolator;

public class InterpolatorFactory {

    public LinearCircularFloatInterpolator createCircularFloatInterpolator() {
        return new LinearCircularFloatInterpolator();
    }

    public LinearDoubleInterpolator createDoubleInterpolator() {
        return new LinearDoubleInterpolator();
    }

    public SphericalLatLngInterpolator createSphericalLatLngInterpolator() {
        return new SphericalLatLngInterpolator();
    }

    public LinearInterpolator createLinearInterpolator() {
        return new LinearInterpolator();
    }
}
