/*
 * Builds the four concrete Google Maps animators, each wired with an InterpolationEvaluator over a
 * value Interpolator plus an Android LinearInterpolator, all taken from the two injected
 * factories. The base factories create new instances on every call, so no two animators built here
 * share an interpolator or evaluator. Each method takes the Circle or Marker that the animator
 * will drive.
 */
package fr.ixsator.mapwrapperlib.view.animation;

import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import fr.ixsator.mapwrapperlib.view.animation.google.CirclePositionAnimator;
import fr.ixsator.mapwrapperlib.view.animation.google.CircleSizeAnimator;
import fr.ixsator.mapwrapperlib.view.animation.google.MarkerBearingAnimator;
import fr.ixsator.mapwrapperlib.view.animation.google.MarkerPositionAnimator;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolationEvaluator;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolationEvaluatorFactory;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolatorFactory;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.LinearCircularFloatInterpolator;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.LinearDoubleInterpolator;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.SphericalLatLngInterpolator;

public class MapAnimatorFactory {

    public final InterpolatorFactory interpolatorFactory;
    public final InterpolationEvaluatorFactory evaluatorFactory;

    public MapAnimatorFactory(InterpolatorFactory interpolatorFactory, InterpolationEvaluatorFactory evaluatorFactory) {
        this.interpolatorFactory = interpolatorFactory;
        this.evaluatorFactory = evaluatorFactory;
    }

    /**
     * Circle centres follow the great-circle arc computed by SphericalLatLngInterpolator, which
     * falls back to a straight latitude step and a shortest-way longitude step when the two points
     * lie only a few metres apart.
     */
    public CirclePositionAnimator createCirclePositionAnimator(Circle circle) {
        SphericalLatLngInterpolator latLngInterpolator = interpolatorFactory.createSphericalLatLngInterpolator();
        InterpolationEvaluator<LatLng> latLngEvaluator = evaluatorFactory.createLatLngEvaluator(latLngInterpolator);

        // LinearInterpolator is Android's time interpolator, separate from the value Interpolator
        // that the evaluator above uses.
        LinearInterpolator linearInterpolator = interpolatorFactory.createLinearInterpolator();

        return new CirclePositionAnimator(latLngEvaluator, linearInterpolator, circle);
    }

    /**
     * Size values go through a Double evaluator built over LinearDoubleInterpolator.
     */
    public CircleSizeAnimator createCircleSizeAnimator(Circle circle) {
        LinearDoubleInterpolator linearDoubleInterpolator = interpolatorFactory.createDoubleInterpolator();
        InterpolationEvaluator<Double> doubleEvaluator = evaluatorFactory.createDoubleEvaluator(linearDoubleInterpolator);

        LinearInterpolator linearInterpolator = interpolatorFactory.createLinearInterpolator();
        return new CircleSizeAnimator(doubleEvaluator, linearInterpolator, circle);
    }

    /**
     * Bearing values use a Float evaluator over LinearCircularFloatInterpolator rather than the
     * Double interpolator used for circle size.
     */
    public MarkerBearingAnimator createMarkerBearingAnimator(Marker marker) {
        LinearCircularFloatInterpolator circularFloatInterpolator = interpolatorFactory.createCircularFloatInterpolator();
        InterpolationEvaluator<Float> floatEvaluator = evaluatorFactory.createFloatEvaluator(circularFloatInterpolator);

        LinearInterpolator linearInterpolator = interpolatorFactory.createLinearInterpolator();
        return new MarkerBearingAnimator(floatEvaluator, linearInterpolator, marker);
    }

    /**
     * Same wiring as the circle position animator, but targeting a Marker.
     */
    public MarkerPositionAnimator createMarkerPositionAnimator(Marker marker) {
        SphericalLatLngInterpolator latLngInterpolator = interpolatorFactory.createSphericalLatLngInterpolator();
        InterpolationEvaluator<LatLng> latLngEvaluator = evaluatorFactory.createLatLngEvaluator(latLngInterpolator);

        LinearInterpolator linearInterpolator = interpolatorFactory.createLinearInterpolator();
        return new MarkerPositionAnimator(latLngEvaluator, linearInterpolator, marker);
    }
}
