/*
 * Connects BookingBriefingActivity to its layout and click handlers. The constructor looks up each
 * view and fails if one is missing. It fills four fields and attaches debounced listeners to the
 * round-trip and finish views. unbind clears the fields and listeners, and a second call throws.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class BookingBriefingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes a later unbind throw.
   */
  public BookingBriefingActivity activity;
  public View bookRoundTripClickView;
  public View finishClickView;

  public BookingBriefingActivity_ViewBinding(BookingBriefingActivity activity, View view) {
    this.activity = activity;

    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.booking_briefing_activity__toolbar, "field 'toolbar'", Toolbar.class);
    activity.briefingTextView = Utils.findRequiredViewAsType(view, R.id.booking_briefing_activity__briefing, "field 'briefingTextView'", TextView.class);
    activity.titleTextView = Utils.findRequiredViewAsType(view, R.id.booking_briefing_activity__title, "field 'titleTextView'", TextView.class);
    // A single lookup serves both the bookRoundTripButton field and its click handler. The
    // description string names both so that an error for a missing view is clear.
    View clickView = Utils.findRequiredView(view, R.id.booking_briefing_activity__book_round_trip, "field 'bookRoundTripButton' and method 'goToDateTimeActivity'");
    activity.bookRoundTripButton = Utils.castView(clickView, R.id.booking_briefing_activity__book_round_trip, "field 'bookRoundTripButton'", TextView.class);
    bookRoundTripClickView = clickView;
    // The debouncing listener drops a click that follows another before the first is handled, so
    // the picker is not opened twice.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.goToDateTimeActivity();
      }
    });
    // The finish button has no field, only a listener. Its view is kept so that unbind can remove
    // the listener.
    clickView = Utils.findRequiredView(view, R.id.booking_briefing_activity__finish_button, "method 'clickOnFinish'");
    finishClickView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.clickOnFinish();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before activity is cleared, so the fields can still be reset through it.
    BookingBriefingActivity target = activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    activity = null;

    target.toolbar = null;
    target.briefingTextView = null;
    target.titleTextView = null;
    target.bookRoundTripButton = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // callbacks.
    bookRoundTripClickView.setOnClickListener(null);
    bookRoundTripClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;
  }
}
