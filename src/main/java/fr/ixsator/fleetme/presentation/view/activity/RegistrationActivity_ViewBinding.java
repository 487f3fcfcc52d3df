/*
 * Connects a RegistrationActivity to its toolbar, coordinator layout and view pager, and later
 * releases them. The constructor looks each view up by id under the given root and assigns it to
 * the activity's field; unbind detaches the activity and then nulls the same fields.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.view.custom.NonSwipeableViewPager;

public class RegistrationActivity_ViewBinding implements Unbinder {
  public RegistrationActivity target;

  public RegistrationActivity_ViewBinding(RegistrationActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an IllegalStateException naming the
    // quoted field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.registration_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.registration_activity__coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.nonSwipeableViewPager = Utils.findRequiredViewAsType(source, R.id.registration__viewpager, "field 'nonSwipeableViewPager'", NonSwipeableViewPager.class);
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.nonSwipeableViewPager = null;
  }
}
