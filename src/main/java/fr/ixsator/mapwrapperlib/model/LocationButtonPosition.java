package fr.ixsator.mapwrapperlib.model;

import android.widget.RelativeLayout;

/**
 * Corner of the map where the my-location button is placed, as the two RelativeLayout rules that
 * pin it there.
 */
public enum LocationButtonPosition {
    TOP_RIGHT(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_RIGHT),
    BOTTOM_LEFT(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT);

    public final int verticalRule;
    public final int horizontalRule;

    LocationButtonPosition(int verticalRule, int horizontalRule) {
        this.verticalRule = verticalRule;
        this.horizontalRule = horizontalRule;
    }

    public int getVerticalRule() {
        return verticalRule;
    }

    public int getHorizontalRule() {
        return horizontalRule;
    }
}
