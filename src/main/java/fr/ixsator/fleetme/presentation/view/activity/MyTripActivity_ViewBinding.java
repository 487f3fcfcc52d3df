/*
 * Finds each view of the my-trip layout by id inside the given root view and assigns it to the
 * matching MyTripActivity field, then nulls them all again on unbind. Utils.findRequiredView and
 * findRequiredViewAsType fail when an id is missing or the view has the wrong type, and the quoted
 * field name goes into that failure message.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class MyTripActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a second unbind sees null and throws.
   */
  public MyTripActivity target;

  public MyTripActivity_ViewBinding(MyTripActivity target, View source) {
    this.target = target;

    // Toolbar, ImageView, TextView and ProgressBar fields are checked against their types;
    // timerLayout, footer and advice are plain View lookups.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_trip_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.timerLayout = Utils.findRequiredView(source, R.id.my_trip_activity__timer_layout, "field 'timerLayout'");
    target.timerImage = Utils.findRequiredViewAsType(source, R.id.my_trip_activity__timer_image, "field 'timerImage'", ImageView.class);
    target.timerText = Utils.findRequiredViewAsType(source, R.id.my_trip_activity__timer_text, "field 'timerText'", TextView.class);
    target.footer = Utils.findRequiredView(source, R.id.my_trip_activity__footer, "field 'footer'");
    target.footerGeneratedDate = Utils.findRequiredViewAsType(source, R.id.my_trip_activity__generated_date, "field 'footerGeneratedDate'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.my_trip_activity__progressbar, "field 'progressBar'", ProgressBar.class);
    target.advice = Utils.findRequiredView(source, R.id.my_trip_activity__advice, "field 'advice'");
  }

  @Override
  public void unbind() {
    MyTripActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding holds no activity reference
    // afterwards.
    this.target = null;

    target.toolbar = null;
    target.timerLayout = null;
    target.timerImage = null;
    target.timerText = null;
    target.footer = null;
    target.footerGeneratedDate = null;
    target.progressBar = null;
    target.advice = null;
  }
}
