/*
 * Connects four view fields of a BookingPendingFragment to children of an inflated layout and
 * later releases them. The constructor looks up each view by resource id and casts it to the
 * field's type. unbind clears the same fields so the fragment stops holding views once its layout
 * is gone, and it may run only once per binding.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class BookingPendingFragment_ViewBinding implements Unbinder {
  public BookingPendingFragment target;

  public BookingPendingFragment_ViewBinding(BookingPendingFragment target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the quoted field, if the id is absent from source
    // or the view has a different type, so a layout mismatch shows up at bind time.
    target.bookingDemandList = Utils.findRequiredViewAsType(source, R.id.booking_fragment_pending__booking_list, "field 'bookingDemandList'", RecyclerView.class);
    target.noContentView = Utils.findRequiredViewAsType(source, R.id.booking_fragment_pending__no_content_view, "field 'noContentView'", NestedScrollView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.booking_fragment_pending__progressbar_layout, "field 'progressBarLayout'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.booking_fragment_pending__swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BookingPendingFragment target = this.target;
    // Because this.target is cleared just below, a repeated call reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingDemandList = null;
    target.noContentView = null;
    target.progressBarLayout = null;
    target.swipeRefreshLayout = null;
  }
}
