package fr.ixsator.fleetme.presentation.infrastructure.tool;

import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;

public class ActivitySwitcher {

    /**
     * Simply Calls to {@link #rotateInWithListener}.
     */
    public static void rotateIn(View container, WindowManager windowManager) {

        rotateInWithListener(container, windowManager,null);
    }

    /**
     * rotateBetween from 90 degrees to 0 degrees
     */
    public static void rotateInWithListener(final View container, WindowManager windowManager, AnimationFinishedListener listener) {

        rotateBetween(90, 0, false, container, windowManager, listener);
    }

    /**
     * Rotates from a start to a stop angle
     *
     * @param start                     Start angle
     * @param stop                      Stop angle
     * @param reverse                   reverse flag passed to the 3D rotation
     * @param container                 view to animate
     * @param windowManager             used to find the screen center
     * @param animationFinishedListener callback when animation has finished (or null if not needed)
     */
    public static void rotateBetween(float start, float stop, boolean reverse, View container, WindowManager windowManager, AnimationFinishedListener animationFinishedListener) {

        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Find the center of the screen
        final float centerX = size.x / (float) 2;
        final float centerY = size.y / (float) 2;

        // Create a new 3D rotation
        float startAngle = start;
        float endAngle = stop;

        // Camera depth for the 3D rotation; a larger value makes the perspective flatter.
        float depthZ = 400;
        Rotate3dAnimation animation = new Rotate3dAnimation(startAngle, endAngle, centerX, centerY, depthZ, reverse);
        animation.reset();
        animation.setDuration(300L);
        // Keeps the final angle after the 300 ms run ends, so the view does not snap back.
        animation.setFillAfter(true);
        animation.setInterpolator(new AccelerateInterpolator());

        // Without a listener nothing is notified; only the end event is forwarded.
        if (animationFinishedListener != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animationFinishedListener.onFinished();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        // Stops any rotation still running on the view so the new one starts from its own start
        // angle.
        container.clearAnimation();
        container.startAnimation(animation);
    }

    public interface AnimationFinishedListener {
        void onFinished();
    }
}
