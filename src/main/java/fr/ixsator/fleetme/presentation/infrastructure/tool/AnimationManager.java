/*
 * Helpers for view and drawable animations. The static methods fade a view's alpha in or out and
 * start at once, and fadeOut also hides the view when it ends. The instance methods build
 * AnimatorSets that drive TimerProgressDrawable properties by name, through its
 * setBehindCenterColor, setCenterColor and setProgress setters. They return those sets unstarted,
 * so the caller decides when and in what combination to start them.
 */
package fr.ixsator.fleetme.presentation.infrastructure.tool;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.concurrent.TimeUnit;

public class AnimationManager {

    public static void fadeIn(View container, int duration) {
        AnimatorSet mAnimationSet = new AnimatorSet();
        mAnimationSet.playTogether(ObjectAnimator.ofFloat(container, View.ALPHA, 0f, 1f).setDuration(duration));
        mAnimationSet.start();
    }

    public static void fadeOut(final View container, int duration) {
        AnimatorSet mAnimationSet = new AnimatorSet();
        mAnimationSet.play(ObjectAnimator.ofFloat(container, View.ALPHA, 1f, 0f).setDuration(duration));
        mAnimationSet.start();
        // The listener is attached after start(); its end callback sets the view INVISIBLE, which
        // keeps its layout space, unlike GONE.
        mAnimationSet.addListener(new Animator.AnimatorListener() {
                                      @Override
                                      public void onAnimationStart(Animator animation) {
                                      }

                                      @Override
                                      public void onAnimationEnd(Animator animation) {
                                          container.setVisibility(View.INVISIBLE);
                                      }

                                      @Override
                                      public void onAnimationCancel(Animator animation) {
                                      }

                                      @Override
                                      public void onAnimationRepeat(Animator animation) {
                                      }
                                  }
        );
    }

    public Animator createBehindCenterColorAnimator(Context context, TimerProgressDrawable drawable, int start, int end, int duration) {
        // Resources.getColor turns the two color resource ids into ARGB ints, and ArgbEvaluator
        // blends each channel, since plain int interpolation would produce wrong intermediate
        // colors.
        ObjectAnimator colourAnim = ObjectAnimator.ofInt(drawable, "behindCenterColor", context.getResources().getColor(start), context.getResources().getColor(end));
        colourAnim.setEvaluator(new ArgbEvaluator());
        colourAnim.setDuration(duration);

        AnimatorSet set = new AnimatorSet();
        set.play(colourAnim);

        return set;
    }

    public Animator createProgressAnimator(TimerProgressDrawable drawable, long remainingTime, long totalMinutes) {
        // The float cast avoids integer division: 30000 ms left of 2 minutes (120000 ms) gives
        // 0.25, animated down to 0 over the 30000 ms remaining, so the ring empties when the time
        // runs out.
        float progress = (float) remainingTime / TimeUnit.MINUTES.toMillis(totalMinutes);
        ObjectAnimator anim = ObjectAnimator.ofFloat(drawable, "progress", progress, 0);
        anim.setDuration(remainingTime);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        set.play(anim);

        return set;
    }

    public Animator createCenterColorAnimator(Context context, TimerProgressDrawable drawable, int start, int end, int duration) {

        // Same color blending as the behind-center animator, applied to the center disc's color.
        ObjectAnimator animator = ObjectAnimator.ofInt(drawable, "centerColor", context.getResources().getColor(start), context.getResources().getColor(end));
        animator.setEvaluator(new ArgbEvaluator());
        animator.setDuration(duration);

        AnimatorSet set = new AnimatorSet();
        set.play(animator);

        return set;
    }
}
