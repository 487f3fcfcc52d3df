/*
 * Builds TimerProgressDrawable instances through its Builder for injection sites.
 */
package fr.ixsator.fleetme.presentation.infrastructure.tool;

import javax.inject.Inject;

public class TimerProgressDrawableFactory {

    @Inject
    public TimerProgressDrawableFactory() {
    }

    /**
     * colorOutline feeds both the outline and the ring color, so the two start equal; setRingColor
     * can change the ring later.
     */
    public TimerProgressDrawable create(float circleScale, int ringWidth, int centerColor, int behindCenterColor, int colorOutline, DrawableObservable observable) {

        return new TimerProgressDrawable.Builder()
                .setCircleScale(circleScale)
                .setRingWidth(ringWidth)
                .setCenterColor(centerColor)
                .setBehindCenterColor(behindCenterColor)
                .setOutlineColor(colorOutline)
                .setRingColor(colorOutline)
                .setObservable(observable)
                .build();
    }
}
