/*
 * Looks up the five bound views of a BookingsActivity by id under a root view and stores them in
 * its fields; unbind sets those fields back to null.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class BookingsActivity_ViewBinding implements Unbinder {
  public BookingsActivity target;

  @UiThread
  public BookingsActivity_ViewBinding(BookingsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.booking_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.buyTicketView = Utils.findRequiredViewAsType(source, R.id.drawer_layout__app_logo_layout, "field 'buyTicketView'", LinearLayout.class);
    target.bookingLayout = Utils.findRequiredViewAsType(source, R.id.booking_principal_Layout, "field 'bookingLayout'", CoordinatorLayout.class);
    target.bookingTabLayout = Utils.findRequiredViewAsType(source, R.id.booking_tab_layout, "field 'bookingTabLayout'", TabLayout.class);
    target.bookingsViewPager = Utils.findRequiredViewAsType(source, R.id.booking__viewpager, "field 'bookingsViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BookingsActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.buyTicketView = null;
    target.bookingLayout = null;
    target.bookingTabLayout = null;
    target.bookingsViewPager = null;

    this.target = null;
  }
}
