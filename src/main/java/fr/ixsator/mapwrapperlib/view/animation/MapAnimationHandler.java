/*
 * Groups MapAnimators under a string id, with one end value per animator, then plays each group as
 * one AnimatorSet. register fills animatorSetsByName and endValuesByAnimator; playAnimations reads
 * them, cancels any set still running under the same id, and records the new set in
 * runningAnimators. As the listener of every set it starts, the handler drops a set from
 * runningAnimators when it ends. Registrations stay after playing, so a second call with the same
 * id replays the same animators toward their latest end values.
 */
package fr.ixsator.mapwrapperlib.view.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MapAnimationHandler implements Animator.AnimatorListener {

    public final Map<String, Set<MapAnimator>> animatorSetsByName;
    public final Map<MapAnimator, Object> endValuesByAnimator;
    public final Map<String, Animator> runningAnimators;

    public MapAnimationHandler() {
        animatorSetsByName = new HashMap<>();
        endValuesByAnimator = new HashMap<>();
        runningAnimators = new HashMap<>();
    }

    public AnimatorSet playAnimations(String animatorId, long duration) {

        AnimatorSet animatorSet = new AnimatorSet();

        // Cancelling first keeps two sets from driving the same targets at once; Android's cancel
        // also reports an end to this listener, which may already drop the entry before the remove
        // below runs.
        if (runningAnimators.containsKey(animatorId)) {
            runningAnimators.get(animatorId).cancel();
            runningAnimators.remove(animatorId);
        }

        // An unknown id still returns a new, empty AnimatorSet that was never started; for a known
        // id each Animator is built fresh from its stored end value.
        if (animatorSetsByName.containsKey(animatorId)) {
            Collection<Animator> animators = new ArrayList<>();
            for (MapAnimator animator : animatorSetsByName.get(animatorId)) {
                animators.add(animator.createAnimator(endValuesByAnimator.get(animator)));
            }
            animatorSet.playTogether(animators);
            animatorSet.addListener(this);
            animatorSet.setDuration(duration);
            animatorSet.start();
            runningAnimators.put(animatorId, animatorSet);
        }

        return animatorSet;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // values().remove drops only the first entry holding this set; each play creates a new
        // set, so one set sits under at most one id.
        if (this.runningAnimators.containsValue(animation)) {
            this.runningAnimators.values().remove(animation);
        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Animators that are equal by target and property name share one slot. The first instance
     * stays in the set, and the new end value replaces the old one.
     */
    public void register(String animatorId, MapAnimator mapAnimator, Object endValue) {

        Set<MapAnimator> animatorSet;
        if (animatorSetsByName.containsKey(animatorId)) {
            animatorSet = animatorSetsByName.get(animatorId);
        } else {
            animatorSet = new HashSet<>();
            animatorSetsByName.put(animatorId, animatorSet);
        }

        animatorSet.add(mapAnimator);
        endValuesByAnimator.put(mapAnimator, endValue);
    }
}
