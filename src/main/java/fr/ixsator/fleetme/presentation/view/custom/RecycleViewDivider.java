/*
 * Draws a drawable line under every visible RecyclerView child, spanning the list's width inside
 * its padding.
 */
package fr.ixsator.fleetme.presentation.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    public Drawable divider;

    public RecycleViewDivider(Context context) {
        divider = ContextCompat.getDrawable(context, R.drawable.recycle_view__divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Top is the child's bottom plus its bottom margin, and the bottom adds the drawable's
            // intrinsic height; e.g. bottom 300, margin 4 and height 2 give 304 to 306.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
