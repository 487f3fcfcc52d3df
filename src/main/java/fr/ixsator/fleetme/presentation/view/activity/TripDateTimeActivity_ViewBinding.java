/*
 * Wires TripDateTimeActivity's views and clicks to the layout under source. The constructor looks
 * up each id, casts it into the activity's fields, and sets debouncing click listeners that call
 * showDatePicker, showTimepicker and sendTripDateTime on the activity. The three clicked views are
 * kept here so that unbind can detach their listeners. unbind may run only once, and afterwards
 * the activity's view fields and these references are all null.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class TripDateTimeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public TripDateTimeActivity target;

  /**
   * The clicked views are held only so unbind can remove their listeners, since each listener
   * captures target.
   */
  public View datePickerView;

  public View timePickerView;

  public View validateView;

  @UiThread
  public TripDateTimeActivity_ViewBinding(final TripDateTimeActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, because the listener goes on
    // the untyped view.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.date_time_activity__toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView fails if the id is absent from source, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.trip_date_time__date_picker, "field 'datePicker' and method 'showDatePicker'");
    target.datePicker = Utils.castView(view, R.id.trip_date_time__date_picker, "field 'datePicker'", RelativeLayout.class);
    datePickerView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not call
    // showDatePicker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_date_time__time_picker, "field 'timePicker' and method 'showTimepicker'");
    target.timePicker = Utils.castView(view, R.id.trip_date_time__time_picker, "field 'timePicker'", RelativeLayout.class);
    timePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showTimepicker();
      }
    });
    target.tripTime = Utils.findRequiredViewAsType(source, R.id.trip_date_time_time, "field 'tripTime'", TextView.class);
    target.tripDate = Utils.findRequiredViewAsType(source, R.id.trip_date_time_date, "field 'tripDate'", TextView.class);
    target.dateArrow = Utils.findRequiredViewAsType(source, R.id.trip_date_time__date_arrow_right, "field 'dateArrow'", ImageView.class);
    target.timeArrow = Utils.findRequiredViewAsType(source, R.id.trip_date_time__time_arrow_right, "field 'timeArrow'", ImageView.class);
    target.backDetails = Utils.findRequiredViewAsType(source, R.id.trip_details_activity_back_layout, "field 'backDetails'", LinearLayout.class);
    // The validate button gets only a listener and no field on the activity, so it is looked up
    // without a cast.
    view = Utils.findRequiredView(source, R.id.add_trip__validate, "method 'sendTripDateTime'");
    validateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendTripDateTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TripDateTimeActivity target = this.target;
    // Guards against a second unbind, because by then target is null and the view references are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.datePicker = null;
    target.timePicker = null;
    target.tripTime = null;
    target.tripDate = null;
    target.dateArrow = null;
    target.timeArrow = null;
    target.backDetails = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // keeps the activity reachable through target.
    datePickerView.setOnClickListener(null);
    datePickerView = null;
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    validateView.setOnClickListener(null);
    validateView = null;
  }
}
