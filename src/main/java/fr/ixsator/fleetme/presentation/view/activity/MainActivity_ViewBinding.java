/*
 * Looks up each view MainActivity needs under a root view, stores it in the matching activity
 * field, and wires three views' clicks to activity methods. The constructor does every lookup at
 * once, and a lookup throws with a message naming the field or method if the id is absent or the
 * view has the wrong type. The three clickable views are also held here because unbind needs them
 * to remove their listeners after it clears the activity's fields. unbind works once per instance.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public MainActivity target;

  public View tripFromView;

  public View tripToView;

  /**
   * This view has no activity field, so this reference is the only way unbind can reach it to
   * clear its listener.
   */
  public View newDestinationView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted text only feeds that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.slidingView = Utils.findRequiredViewAsType(source, R.id.main_activity__sliding_layout, "field 'slidingView'", LinearLayout.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.main_activity__map_coordinator_layout, "field 'mapLayout'", CoordinatorLayout.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.main_activity__map_progressbar_layout, "field 'progressBarLayout'", RelativeLayout.class);
    target.stopDetailProgressBarLayout = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_detail_progressbar_layout, "field 'stopDetailProgressBarLayout'", RelativeLayout.class);
    target.selectedStopName = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_name, "field 'selectedStopName'", TextView.class);
    target.lineNamelayout = Utils.findRequiredViewAsType(source, R.id.main_activity__line_name_Layout, "field 'lineNamelayout'", LinearLayout.class);
    target.stopPassingTimeList = Utils.findRequiredViewAsType(source, R.id.main_activity__stopPassingTimeList, "field 'stopPassingTimeList'", RecyclerView.class);
    target.nextPassingDriverProgressBar = Utils.findRequiredViewAsType(source, R.id.main_activity__nextPassingDriverProgresBar, "field 'nextPassingDriverProgressBar'", ProgressBar.class);
    target.stopRouteProgressBar = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_route_progressBar, "field 'stopRouteProgressBar'", ProgressBar.class);
    // The trip-from view is looked up once and serves both the tripSince field and the click
    // handler, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.main_activity__trip_from, "field 'tripSince' and method 'onTripFromclick'");
    target.tripSince = Utils.castView(view, R.id.main_activity__trip_from, "field 'tripSince'", TextView.class);
    tripFromView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap calls onTripFromclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTripFromclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_activity__trip_to, "field 'tripTo' and method 'onTripToClick'");
    target.tripTo = Utils.castView(view, R.id.main_activity__trip_to, "field 'tripTo'", TextView.class);
    tripToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTripToClick();
      }
    });
    target.routeStopLayout = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_route_layout, "field 'routeStopLayout'", LinearLayout.class);
    target.noStopRoute = Utils.findRequiredViewAsType(source, R.id.main_activity__no_stop_route, "field 'noStopRoute'", TextView.class);
    target.noDriverNextPassage = Utils.findRequiredViewAsType(source, R.id.main_activity__no_stop_driver_next_passage, "field 'noDriverNextPassage'", LinearLayout.class);
    target.noDriverMessageText = Utils.findRequiredViewAsType(source, R.id.main_activity__no_driver_message_text, "field 'noDriverMessageText'", TextView.class);
    // Only a click handler is bound here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.main_activity__new_destination, "method 'goToTripDetailsActivity'");
    newDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToTripDetailsActivity();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind on the same instance fails here, since the first call already cleared
    // target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first keeps this binding marked as unbound even if a later step throws.
    this.target = null;

    target.toolbar = null;
    target.slidingView = null;
    target.mapLayout = null;
    target.progressBarLayout = null;
    target.stopDetailProgressBarLayout = null;
    target.selectedStopName = null;
    target.lineNamelayout = null;
    target.stopPassingTimeList = null;
    target.nextPassingDriverProgressBar = null;
    target.stopRouteProgressBar = null;
    target.tripSince = null;
    target.tripTo = null;
    target.routeStopLayout = null;
    target.noStopRoute = null;
    target.noDriverNextPassage = null;
    target.noDriverMessageText = null;

    // The anonymous listeners hold the activity, so removing them ends the views' references to
    // it.
    tripFromView.setOnClickListener(null);
    tripFromView = null;
    tripToView.setOnClickListener(null);
    tripToView = null;
    newDestinationView.setOnClickListener(null);
    newDestinationView = null;
  }
}
