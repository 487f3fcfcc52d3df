/*
 * Binds the toolbar, sliding tabs and pager of PurchaseActivity from a source view by id; unbind
 * clears them again.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.view.custom.NonSwipeableViewPager;
import fr.ixsator.fleetme.presentation.view.layout.SlidingTabLayout;

public class PurchaseActivity_ViewBinding implements Unbinder {
  public PurchaseActivity target;

  /**
   * Each lookup throws an exception naming the field when the id is missing or the view has
   * another type, so the layout must hold all three.
   */
  public PurchaseActivity_ViewBinding(PurchaseActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.purchase_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.purchase_activity__sliding_tabs, "field 'slidingTabs'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.purchase_activity__pager, "field 'viewPager'", NonSwipeableViewPager.class);
  }

  @Override
  public void unbind() {
    PurchaseActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.slidingTabs = null;
    target.viewPager = null;
  }
}
