package fr.ixsator.fleetme.presentation.infrastructure.tool;

import javax.inject.Inject;

public class TimerProgressDrawableFactory {

    @Inject
    public TimerProgressDrawableFactory() {
    }

    public TimerProgressDrawable create(float circleScale, int ringWidth, int centerColor, int behindCenterColor, int colorOutline, DrawableObservable observable) {

        // The ring and outline both take colorOutline.
        return new TimerProgressDrawable.Builder()
                .setCircleScale2(circleScale)
                .setRingWidth(ringWidth)
                .setCenterColor2(centerColor)
                .setBehindCenterColor2(behindCenterColor)
                .setOutlineColor2(colorOutline)
                .setRingColor2(colorOutline)
                .setObservable(observable)
                .build();
    }
}
