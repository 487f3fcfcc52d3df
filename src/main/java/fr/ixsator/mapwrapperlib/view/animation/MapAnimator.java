/*
 * Base for animators of one named property on one target: it builds an Android Property from the
 * target class, value type and name, and keeps the evaluator and interpolator for subclasses'
 * createAnimator. Equality and hash use only target and propertyName, plus the exact runtime
 * class, so two animators of the same subclass on the same target and property count as one key in
 * MapAnimationHandler's sets and maps.
 */
package fr.ixsator.mapwrapperlib.view.animation;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.util.Property;
import android.view.animation.LinearInterpolator;

public abstract class MapAnimator<T, V> {

    public final TypeEvaluator<V> evaluator;
    public final Property<T, V> property;
    public final LinearInterpolator interpolator;
    public final T target;
    public final String propertyName;

    public MapAnimator(T target, TypeEvaluator<V> evaluator, LinearInterpolator interpolator, Class<T> targetClassName, Class<V> valueType, String propertyName) {
        this.target = target;
        this.evaluator = evaluator;
        this.interpolator = interpolator;
        property = Property.of(targetClassName, valueType, propertyName);
        this.propertyName = propertyName;
    }

    public abstract ObjectAnimator createAnimator(V endValue);

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        MapAnimator<?, ?> that = (MapAnimator<?, ?>) object;
        return target.equals(that.target) && propertyName.equals(that.propertyName);
    }

    @Override
    public int hashCode() {
        int result = target.hashCode();
        result = 31 * result + propertyName.hashCode();
        return result;
    }
}
