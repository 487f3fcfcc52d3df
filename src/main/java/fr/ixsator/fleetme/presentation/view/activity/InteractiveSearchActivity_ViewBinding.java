/*
 * Connects InteractiveSearchActivity to its layout. The constructor finds each required view by id
 * in source, assigns it to the matching activity field, and sets click listeners on four views
 * that call the activity's click handlers. Each lookup fails with an exception if the id is absent
 * or the view has the wrong type. unbind reverses this: it nulls the activity's view fields and
 * removes the four click listeners.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class InteractiveSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null here to detect a second call.
     */
    public InteractiveSearchActivity target;

    /**
     * Kept so that unbind can remove the click listeners that were attached to these views.
     */
    public View startLayoutView;
    public View stopLayoutView;
    public View planButtonView;
    public View swipeStopView;

    public InteractiveSearchActivity_ViewBinding(InteractiveSearchActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.trip_details_activity__toolbar, "field 'toolbar'", Toolbar.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.toolbar_spinner, "field 'spinner'", Spinner.class);
        target.mapLayout = Utils.findRequiredViewAsType(source, R.id.activity__trip_map_relative_layout, "field 'mapLayout'", RelativeLayout.class);
        target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.activity__trip_progressbar_layout, "field 'progressBarLayout'", RelativeLayout.class);
        View view;
        // The description names both the field and the click method, so the error raised when this
        // id is missing from the layout identifies what needed it.
        view = Utils.findRequiredView(source, R.id.trip_detail_activity__start_layout, "field 'startLayout' and method 'goToSearchStopActivityForDeparture'");
        target.startLayout = Utils.castView(view, R.id.trip_detail_activity__start_layout, "field 'startLayout'", RelativeLayout.class);

        startLayoutView = view;

        // ButterKnife's debouncing listener drops a tap that comes in before the previous tap has
        // been handled, so a fast double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.goToSearchStopActivityForDeparture();
            }
        });

        view = Utils.findRequiredView(source, R.id.trip_detail_activity__stop_layout, "field 'stopLayout' and method 'goToSearchStopActivityForArrival'");
        target.stopLayout = Utils.castView(view, R.id.trip_detail_activity__stop_layout, "field 'stopLayout'", RelativeLayout.class);

        stopLayoutView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.goToSearchStopActivityForArrival();
            }
        });

        target.stopArrow = Utils.findRequiredViewAsType(source, R.id.trip_detail_activity__stop_arrow, "field 'stopArrow'", ImageView.class);
        target.startArrow = Utils.findRequiredViewAsType(source, R.id.trip_detail_activity__start_arrow, "field 'startArrow'", ImageView.class);
        target.departureStop = Utils.findRequiredViewAsType(source, R.id.trip_details_activity__selected_start, "field 'departureStop'", TextView.class);
        target.arrivalStop = Utils.findRequiredViewAsType(source, R.id.trip_details_activity__selected_stop, "field 'arrivalStop'", TextView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.trip_details_acctivity__coordinatorlayout, "field 'coordinatorLayout'", CoordinatorLayout.class);

        // This view is looked up only to attach the search click handler; the activity has no
        // field for it.
        planButtonView = Utils.findRequiredView(source, R.id.trip_details_ativity_floating_action_button, "method 'goToPlanActivityClick'");
        planButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.goToPlanActivityClick();
            }
        });

        // As with the search button, only the swap-stops handler is attached; no activity field
        // holds this view.
        swipeStopView = Utils.findRequiredView(source, R.id.activity_interactive_search__swipe_stop, "method 'onSwipeStopClick'");
        swipeStopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSwipeStopClick();
            }
        });
    }

    @Override
    public void unbind() {
        InteractiveSearchActivity source = this.target;

        // A second unbind throws instead of running again, because target was set to null the
        // first time.
        if (source == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        // Clearing the activity's view fields drops its references to the layout's views.
        source.toolbar = null;
        source.spinner = null;
        source.mapLayout = null;
        source.progressBarLayout = null;
        source.startLayout = null;
        source.stopLayout = null;
        source.stopArrow = null;
        source.startArrow = null;
        source.departureStop = null;
        source.arrivalStop = null;
        source.coordinatorLayout = null;

        // Removing each listener drops the view's reference to the anonymous listener, and through
        // it to the activity.
        startLayoutView.setOnClickListener(null);
        startLayoutView = null;

        stopLayoutView.setOnClickListener(null);
        stopLayoutView = null;

        planButtonView.setOnClickListener(null);
        planButtonView = null;

        swipeStopView.setOnClickListener(null);
        swipeStopView = null;
    }
}
