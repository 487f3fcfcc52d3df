/*
 * A list row that shows a stop name and, below it, one SearchStopLineItemView per route passed to
 * bindStop. initView must run before bindStop because it sets nameView and linesList; every
 * constructor calls it.
 */
package fr.ixsator.fleetme.presentation.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.SearchedStopRoute;

import java.util.Set;

public class SearchStopItemView extends LinearLayout {

    public TextView nameView;
    public LinearLayout linesList;

    public SearchStopItemView(Context context) {
        super(context);
        initView();
    }

    public SearchStopItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchStopItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.activity__search_stop_item, this);

        nameView = findViewById(R.id.activity__search_stop_name);
        linesList = findViewById(R.id.activity__search_lines_list);
    }

    /**
     * routes must not be null. With an empty set the old line views are left in place; otherwise
     * they are cleared and rebuilt in the set's iteration order.
     */
    public void bindStop(String stopName, Set<SearchedStopRoute> routes) {
        nameView.setText(stopName);

        if(routes.size() > 0) {
            linesList.removeAllViews();

            for (SearchedStopRoute route : routes) {
                SearchStopLineItemView searchStopLineItemView = new SearchStopLineItemView(getContext());
                // The arguments map code to the line number, direction to routeColor, and name to
                // textColor.
                searchStopLineItemView.bindLine(route.getCode(), route.getDirection(), route.getName());
                linesList.addView(searchStopLineItemView);
            }
        }
    }
}
