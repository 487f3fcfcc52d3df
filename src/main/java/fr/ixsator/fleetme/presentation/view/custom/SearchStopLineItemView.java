/*
 * A single route badge in a stop row: initView inflates its layout and keeps the
 * CustomLineIndicator, which bindLine then fills with the line number and a background colour.
 */
package fr.ixsator.fleetme.presentation.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class SearchStopLineItemView extends LinearLayout {

    public CustomLineIndicator lineIndicator;

    public SearchStopLineItemView(Context context) {
        super(context);
        initView();
    }

    public SearchStopLineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchStopLineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, so lineIndicator is set before any bindLine call; it stays
     * null if the layout lacks that id.
     */
    public final void initView() {
        inflate(getContext(), R.layout.activity__search_stop_line_item, this);

        lineIndicator = findViewById(R.id.search_stop_activity__line_number);
    }

    /**
     * textColor is not used. routeColor is passed to Color.parseColor, so it must be a colour
     * string such as "#FF0000"; an unparsable string throws IllegalArgumentException.
     */
    public void bindLine(String lineNumber, String routeColor, String textColor) {
        lineIndicator.setLineNumber(lineNumber);
        lineIndicator.setLineIndicatorBackground(Color.parseColor(routeColor));
    }
}
