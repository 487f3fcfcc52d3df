package fr.ixsator.fleetme.presentation.view.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of tab titles for a ViewPager, one per page, with a coloured bar under the tab of the page
 * shown. The row follows the pager as it moves.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int TAB_PADDING_DIPS = 16;
    private static final int INDICATOR_HEIGHT_DIPS = 3;

    public final TabStrip tabStrip;
    public ViewPager viewPager;
    public boolean distributeEvenly;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * When true every tab gets the same share of the width, otherwise each tab is as wide as its
     * title. Applies to the tabs built by the next setViewPager.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Colours of the bar under the selected tab, used in turn by tab position.
     */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.indicatorColors = colors;
        tabStrip.invalidate();
    }

    /**
     * Builds one tab per page of the pager's adapter and follows its page changes.
     *
     * @param tabsClickable whether a tap on a tab moves the pager to that page; when false the tabs
     *                      only show where the pager is
     */
    public void setViewPager(ViewPager viewPager, boolean tabsClickable) {
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tabStrip.onPageScrolled(position, positionOffset);
                scrollToTab(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                tabStrip.onPageScrolled(position, 0f);
                scrollToTab(position, 0f);
            }
        });
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tabView = createTabView(adapter.getPageTitle(i));
            if (distributeEvenly) {
                tabView.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            if (tabsClickable) {
                final int position = i;
                tabView.setOnClickListener(view -> viewPager.setCurrentItem(position));
            }
            tabStrip.addView(tabView);
        }
        tabStrip.onPageScrolled(viewPager.getCurrentItem(), 0f);
    }

    public final TextView createTabView(CharSequence title) {
        TextView textView = new TextView(getContext());
        int padding = dipsToPixels(TAB_PADDING_DIPS);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setText(title);
        return textView;
    }

    public final void scrollToTab(int position, float positionOffset) {
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            scrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()), 0);
        }
    }

    public final int dipsToPixels(int dips) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, getResources().getDisplayMetrics());
    }

    /**
     * Holds the tab views and draws the selection bar, moved between two tabs while the pager
     * scrolls.
     */
    public class TabStrip extends LinearLayout {

        public final Paint indicatorPaint = new Paint();
        public int[] indicatorColors = {0xFF000000};
        public int selectedPosition;
        public float selectionOffset;

        public TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        public final void onPageScrolled(int position, float positionOffset) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View selectedTab = getChildAt(selectedPosition);
            if (selectedTab == null || indicatorColors.length == 0) {
                return;
            }
            int left = selectedTab.getLeft();
            int right = selectedTab.getRight();
            View nextTab = getChildAt(selectedPosition + 1);
            if (selectionOffset > 0f && nextTab != null) {
                left = (int) (selectionOffset * nextTab.getLeft() + (1f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTab.getRight() + (1f - selectionOffset) * right);
            }
            indicatorPaint.setColor(indicatorColors[selectedPosition % indicatorColors.length]);
            canvas.drawRect(left, getHeight() - dipsToPixels(INDICATOR_HEIGHT_DIPS), right, getHeight(), indicatorPaint);
        }
    }
}
