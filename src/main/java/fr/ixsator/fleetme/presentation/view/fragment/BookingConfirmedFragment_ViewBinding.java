/*
 * ButterKnife.bind(this, view) constructs this class for a BookingConfirmedFragment; it looks up
 * the four bound views in the inflated layout and assigns them, and unbind later sets them back to
 * null.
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

public class BookingConfirmedFragment_ViewBinding implements Unbinder {
    public BookingConfirmedFragment target;

    public BookingConfirmedFragment_ViewBinding(BookingConfirmedFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view is not of the expected type.
        target.bookingDemandList = Utils.findRequiredViewAsType(source, R.id.booking_fragment_confirmed__booking_list, "field 'bookingDemandList'", RecyclerView.class);
        target.noContentView = Utils.findRequiredViewAsType(source, R.id.booking_fragment_confirmed__no_content_view, "field 'noContentView'", NestedScrollView.class);
        target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.booking_fragment_confirmed__progressbar_layout, "field 'progressBarLayout'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.booking_fragment_confirmed__swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BookingConfirmedFragment target = this.target;
        // target is cleared before the fields, so a second unbind call fails here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references keeps the fragment from holding views of a destroyed
        // layout.
        target.bookingDemandList = null;
        target.noContentView = null;
        target.progressBarLayout = null;
        target.swipeRefreshLayout = null;
    }
}
