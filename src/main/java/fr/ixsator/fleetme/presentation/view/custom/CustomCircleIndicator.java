/*
 * Draws a row of dots along the bottom of a LinearLayout, one for each page of a linked ViewPager,
 * with the current page in the selected color. Colors, radius and spacing come from the
 * CustomCircleIndicatorAttrs styleable, with fallback values when an attribute is absent. setPager
 * must be called first: until then dispatchDraw returns early. After that, each page selection
 * stores the index and invalidates the view so the dots are redrawn.
 */
package fr.ixsator.fleetme.presentation.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class CustomCircleIndicator extends LinearLayout {

    public Context context;

    public int selectedColor;
    public int unselectedColor;
    public int radius;
    public int spacing;
    public int displayedChild = 0;

    public ViewPager pager = null;

    public Paint paint = new Paint();

    public CustomCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // Load attributes
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.CustomCircleIndicatorAttrs, 0, 0);

        try {
            // Attributes are read by their index within the styleable: 2 and 3 are the colors, 1
            // the radius and 0 the spacing. Reordering the styleable changes which value lands
            // where.
            selectedColor = attributes.getInteger(2, context.getResources().getColor(R.color.wizard_activity_default_indicator_selected_background));
            unselectedColor = attributes.getInteger(3, context.getResources().getColor(R.color.wizard_activity_default_indicator_unselected_background));
            radius = attributes.getDimensionPixelSize(1, 50);
            spacing = attributes.getDimensionPixelSize(0, 20);
        } finally {
            attributes.recycle();
        }

    }

    private int getViewPagerChildCount() {
        // Requires the pager to already have an adapter.
        return pager.getAdapter().getCount();
    }

    public int getDisplayedChild() {
        return displayedChild;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Because this returns before super.dispatchDraw, child views are not drawn either until a
        // pager is set.
        if (pager == null) {
            return;
        }

        super.dispatchDraw(canvas);

        // The width and count terms use integer division. Example: width 1000, radius 50, spacing
        // 20 and 3 pages give 500 - 105 - 100 = 295. With a step of 140, the centers fall at 295,
        // 435 and 575.
        float beginPos = (this.getWidth() / 2) - (((radius + spacing) * getViewPagerChildCount()) / 2) - (radius * 2);
        float pos = beginPos;
        // Centering the circles at height minus radius makes them touch the bottom edge.
        float y = getHeight() - radius;
        canvas.save();
        for (int i = 0; i < getViewPagerChildCount(); i++) {
            if (i == getDisplayedChild()) {
                paint.setAntiAlias(true);
                paint.setColor(selectedColor);
                canvas.drawCircle(pos, y, radius, paint);
            } else {
                paint.setAntiAlias(true);
                paint.setColor(unselectedColor);
                canvas.drawCircle(pos, y, radius, paint);
            }
            pos = pos + ((radius + spacing) * 2);
        }
        canvas.restore();
    }

    public void setPager(ViewPager _pager) {
        pager = _pager;

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only page selections update this, so it stays 0 until the user changes page,
                // even if the pager started elsewhere.
                displayedChild = position;
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                           int positionOffsetPixels) {
            }
        });
    }
}
