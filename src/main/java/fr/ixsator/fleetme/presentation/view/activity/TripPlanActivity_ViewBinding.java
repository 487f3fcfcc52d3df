/*
 * Wires TripPlanActivity's views to the layout under source. Each id is looked up, cast and stored
 * in the activity's fields, and the return-trip view gets a debouncing listener that calls
 * onTripReturnClick. That view is also kept here so that unbind can detach its listener. unbind
 * clears all ten fields, may run only once, and throws if it is called again.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class TripPlanActivity_ViewBinding implements Unbinder {
  public TripPlanActivity target;

  /**
   * Held only so unbind can remove its listener, which captures target.
   */
  public View tripReturnView;

  @UiThread
  public TripPlanActivity_ViewBinding(final TripPlanActivity target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.trip_plan_activity__coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.trip_plan_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.tripPlanList = Utils.findRequiredViewAsType(source, R.id.trip_plan_activity__recycle_view, "field 'tripPlanList'", RecyclerView.class);
    target.departure = Utils.findRequiredViewAsType(source, R.id.trip_plan_activity__departure, "field 'departure'", TextView.class);
    target.arrival = Utils.findRequiredViewAsType(source, R.id.trip_plan_activity__arrival, "field 'arrival'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.trip_plan_activity__time, "field 'time'", TextView.class);
    target.noContentView = Utils.findRequiredViewAsType(source, R.id.trip_plan_activity__no_content_view, "field 'noContentView'", RelativeLayout.class);
    // This view is both a field and a click source, so it is found untyped first and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.trip_plan_activity__trip_return, "field 'validateReturnTrip' and method 'onTripReturnClick'");
    target.validateReturnTrip = Utils.castView(view, R.id.trip_plan_activity__trip_return, "field 'validateReturnTrip'", TextView.class);
    tripReturnView = view;
    // Repeated taps in quick succession open the return date/time screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTripReturnClick();
      }
    });
    // A required lookup: if the id is missing from source, binding fails here rather than on later
    // use.
    target.emptyListLayout = Utils.findRequiredViewAsType(source, R.id.trip_plan_activity_not_empty_list_layout, "field 'emptyListLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.trip_plan_activity__progressbar_layout, "field 'progressBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripPlanActivity target = this.target;
    // After one unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.toolbar = null;
    target.tripPlanList = null;
    target.departure = null;
    target.arrival = null;
    target.time = null;
    target.noContentView = null;
    target.validateReturnTrip = null;
    target.emptyListLayout = null;
    target.progressBar = null;

    // The listener is removed before the reference is dropped, so the view no longer keeps the
    // activity reachable.
    tripReturnView.setOnClickListener(null);
    tripReturnView = null;
  }
}
