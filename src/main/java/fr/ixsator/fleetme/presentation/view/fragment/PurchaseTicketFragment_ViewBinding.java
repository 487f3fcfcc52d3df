/*
 * Binds the ten views of PurchaseTicketFragment. ButterKnife.bind in onCreateView creates it with
 * the fragment and the root view inflated from fragment__purchase_ticket. The constructor finds
 * each id in that root view and assigns it to the matching fragment field, and unbind nulls the
 * same ten fields. Each description string names its field in the error raised when a view is
 * missing or has the wrong type.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class PurchaseTicketFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and the check there uses it to reject a second call.
   */
  public PurchaseTicketFragment target;

  public PurchaseTicketFragment_ViewBinding(PurchaseTicketFragment target, View source) {
    this.target = target;

    // Lookups run in order, so a missing id aborts construction and leaves the fields after it
    // unset.
    target.availableOfferListView = Utils.findRequiredViewAsType(source, R.id.pruchase_activity___offers_listview, "field 'availableOfferListView'", ListView.class);
    target.removePassengerButton = Utils.findRequiredViewAsType(source, R.id.purchase_activity__minus_button, "field 'removePassengerButton'", ImageButton.class);
    target.addPassengerButton = Utils.findRequiredViewAsType(source, R.id.purchase_activity__plus_button, "field 'addPassengerButton'", ImageButton.class);
    target.nextStepButton = Utils.findRequiredViewAsType(source, R.id.pruchase_activity__next_button, "field 'nextStepButton'", FloatingActionButton.class);
    target.totalTicketNumberTextView = Utils.findRequiredViewAsType(source, R.id.purchase_activity__total_passenger, "field 'totalTicketNumberTextView'", TextView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.pruchase_activity__total_price, "field 'totalPriceTextView'", TextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.purchase_activity__progress_layout, "field 'progressLayout'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.purchase_activity__coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.noOfferLayout = Utils.findRequiredViewAsType(source, R.id.no_offer_layout, "field 'noOfferLayout'", LinearLayout.class);
    target.availableOfferLayout = Utils.findRequiredViewAsType(source, R.id.available_offer_layout, "field 'availableOfferLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseTicketFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the fragment once unbind
    // returns.
    this.target = null;

    target.availableOfferListView = null;
    target.removePassengerButton = null;
    target.addPassengerButton = null;
    target.nextStepButton = null;
    target.totalTicketNumberTextView = null;
    target.totalPriceTextView = null;
    target.progressLayout = null;
    target.coordinatorLayout = null;
    target.noOfferLayout = null;
    target.availableOfferLayout = null;
  }
}
