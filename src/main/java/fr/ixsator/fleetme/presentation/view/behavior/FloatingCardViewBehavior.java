/*
 * Keeps the attached view above any Snackbar shown in the same CoordinatorLayout by lifting it as
 * the Snackbar appears, then drops it back when the Snackbar is removed.
 */
package fr.ixsator.fleetme.presentation.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class FloatingCardViewBehavior extends CoordinatorLayout.Behavior<View> {

    public FloatingCardViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The lift equals how much of the Snackbar is showing: height 120 and translationY 40 give
        // -80. Math.min stops the view from ever moving down.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(translationY);
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
        // When the Snackbar goes, the lift is reset to parent bottom minus child bottom, clamped
        // to zero or below.
        child.setTranslationY(Math.min(0, parent.getBottom() - child.getBottom()));
    }

}
