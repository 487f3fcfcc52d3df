/*
 * Draws a circular timer centred in its bounds with one shared Paint, painting in order a 1 px
 * outline circle, a filled background disc, a progress arc on a ring and a filled center disc.
 * Colors, circle scale and progress have getter and setter pairs that ObjectAnimator can drive by
 * property name, and those setters call invalidateSelf to redraw. Each draw pushes the truncated
 * center radius to the DrawableObservable. Instances come from the nested Builder, since the
 * constructor is private.
 */
package fr.ixsator.fleetme.presentation.infrastructure.tool;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class TimerProgressDrawable extends Drawable {

    /**
     * Paint used for all drawing of this drawable.
     */
    public final Paint paint;
    /**
     * Stroke width of the progress ring in pixels; it also insets the ring from the edge of the
     * bounds.
     */
    public final int ringWidth;
    public final RectF arcBounds;
    /**
     * Scale of the small circle relative to the large circle
     */
    public float circleScale;
    /**
     * Arc angle: start angle when indeterminate, negative sweep otherwise.
     */
    public float progressAngle;
    /**
     * True if this drawable is doing indeterminate drawing.
     */
    public boolean indeterminate;
    /**
     * Receives the center circle radius on each draw
     */
    public final DrawableObservable observable;
    public int ringColor;
    public int outlineColor;
    public int behindCenterColor;
    public int centerColor;

    private TimerProgressDrawable(int ringWidth, float circleScale, int outlineColor, int ringColor, int centerColor, int behindCenterColor, DrawableObservable observable) {
        this.outlineColor = outlineColor;
        this.ringColor = ringColor;
        this.centerColor = centerColor;
        this.behindCenterColor = behindCenterColor;
        this.progressAngle = 0;

        paint = new Paint();
        paint.setAntiAlias(true);
        this.ringWidth = ringWidth;
        arcBounds = new RectF();

        this.circleScale = circleScale;
        this.indeterminate = false;
        this.observable = observable;
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();

        final float boundsWidth = bounds.width();
        final float boundsHeight = bounds.height();

        //what the circle's radius WOULD be if it took up the full background
        final float fullSize = (Math.min(bounds.height(), bounds.width()) / 2) - (ringWidth / 2);

        //interior to drawable for the tiniest circle
        final float centerSize = circleScale * fullSize;
        // Observers hear only when the integer radius changes. For 200 x 300 bounds and a
        // ringWidth of 20, fullSize is 100 - 10 = 90, with both halves in integer math. A scale of
        // 0.8 then gives a centerSize of 72, which is the value sent here.
        observable.setState((int) centerSize);

        //calculate distance from center
        final float interiorWidth = (fullSize) * 2;
        final float interiorHeight = (fullSize) * 2;
        // Offsets that centre the 180 x 180 interior square in the bounds: 10 px across and 60 px
        // down for the example above.
        final float interiorX = (boundsWidth - interiorWidth) / 2;
        final float interiorY = (boundsHeight - interiorHeight) / 2;

        // Background graphics
        // Outline circle
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(outlineColor);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), fullSize, paint);
        paint.setStyle(Paint.Style.FILL);
        // Background circle
        paint.setColor(behindCenterColor);
        // The filled disc has the same radius as the outline, so it covers the inner half of the 1
        // px stroke.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), fullSize , paint);

        // Ring graphics
        final float progressWidth = ringWidth / 2;
        // Progress ring
        paint.setColor(ringColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setStrokeCap(Paint.Cap.BUTT);
        // Insetting by half the ring width keeps the stroke inside the interior: the example gives
        // an oval from 20 to 180 across with radius 80, so the 20 px stroke spans 70 to 90 from
        // the center.
        arcBounds.set(
                interiorX + progressWidth,
                interiorY + progressWidth,
                interiorX + interiorWidth - progressWidth,
                interiorY + interiorHeight - progressWidth);

        if (indeterminate) {
            // Indeterminate mode uses progressAngle as the start angle of a fixed 90 degree arc,
            // so animating it spins the arc.
            canvas.drawArc(arcBounds, progressAngle, 90, false, paint);
        } else {
            // Starts at 270 degrees, the top, and sweeps -progressAngle clockwise: a progress of
            // 0.25 is stored as -90 and draws the quarter from the top to the right side.
            canvas.drawArc(arcBounds, 270, -progressAngle, false, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        // Center circle
        paint.setColor(centerColor);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), centerSize, paint);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public int getBehindCenterColor() {
        return behindCenterColor;
    }

    public int getCenterColor() {
        return centerColor;
    }

    public float getCircleScale() {
        return circleScale;
    }

    public int getOutlineColor() {
        return outlineColor;
    }

    public float getProgress() {
        // Inverts setProgress in determinate mode, where -90 / -360 gives 0.25; in indeterminate
        // mode the stored value is an angle, not a fraction.
        return progressAngle / -360;
    }

    public int getRingColor() {
        return ringColor;
    }

    public void setBehindCenterColor(int behindCenterColor) {
        this.behindCenterColor = behindCenterColor;
        invalidateSelf();
    }

    public void setCenterColor(int centerColor) {
        this.centerColor = centerColor;
        invalidateSelf();
    }

    public void setCircleScale(float circleScale) {
        this.circleScale = circleScale;
        invalidateSelf();
    }

    /**
     * Neither redraws nor converts the stored angle; set the mode before setProgress, which reads
     * it to choose how to store the value.
     */
    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
    }

    public void setOutlineColor(int outlineColor) {
        this.outlineColor = outlineColor;
        invalidateSelf();
    }

    public void setProgress(float progress) {
        if (indeterminate) {
            progressAngle = progress;
        } else {
            progressAngle = progress * -360;
        }
        invalidateSelf();
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        invalidateSelf();
    }

    /**
     * Builder fields default to 0 and null; setObservable must be given a value, since draw calls
     * the observable on every pass.
     */
    public static class Builder {
        public int ringWidth;
        public int outlineColor;
        public int ringColor;
        public int centerColor;
        public int behindCenterColor;
        public DrawableObservable observable;
        public float circleScale = .8f;

        public Builder setBehindCenterColor(int behindCenterColor) {
            this.behindCenterColor = behindCenterColor;
            return this;
        }

        public Builder setCenterColor(int centerColor) {
            this.centerColor = centerColor;
            return this;
        }

        public Builder setOutlineColor(int outlineColor) {
            this.outlineColor = outlineColor;
            return this;
        }

        public Builder setRingColor(int ringColor) {
            this.ringColor = ringColor;
            return this;
        }

        public Builder setRingWidth(int ringWidth) {
            this.ringWidth = ringWidth;
            return this;
        }

        public Builder setCircleScale(float circleScale) {
            this.circleScale = circleScale;
            return this;
        }

        public Builder setObservable(DrawableObservable observable) {
            this.observable = observable;
            return this;
        }

        public TimerProgressDrawable build() {
            return new TimerProgressDrawable(ringWidth, circleScale, outlineColor, ringColor, centerColor, behindCenterColor, observable);
        }
    }
}
