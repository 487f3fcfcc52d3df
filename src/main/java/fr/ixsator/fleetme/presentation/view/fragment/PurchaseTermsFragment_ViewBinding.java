/*
 * Binds the views of PurchaseTermsFragment. The constructor looks up each view id in the root view
 * inflated by onCreateView and stores the result in the matching fragment field, and unbind clears
 * them all. ButterKnife.bind in onCreateView creates it with the fragment and that root view. The
 * description strings name the field in the error raised when a required view is missing or has
 * the wrong type.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class PurchaseTermsFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and the check there uses it to detect a second call.
   */
  public PurchaseTermsFragment target;

  public PurchaseTermsFragment_ViewBinding(PurchaseTermsFragment target, View source) {
    this.target = target;

    // Each id must exist in fragment__terms_ticket; a missing one aborts construction, and the
    // fields after it stay unset.
    target.termsCheckBox = Utils.findRequiredViewAsType(source, R.id.purchase_terms__terms_checkbox, "field 'termsCheckBox'", CheckBox.class);
    target.offerTitle = Utils.findRequiredViewAsType(source, R.id.pruchase_terms__offer_title, "field 'offerTitle'", TextView.class);
    target.offerTotalPrice = Utils.findRequiredViewAsType(source, R.id.pruchase_terms__total_price, "field 'offerTotalPrice'", TextView.class);
    target.offerTotalQuantity = Utils.findRequiredViewAsType(source, R.id.pruchase_terms__total_quantity, "field 'offerTotalQuantity'", TextView.class);
    target.nextStepButton = Utils.findRequiredViewAsType(source, R.id.pruchase_terms__next_button, "field 'nextStepButton'", FloatingActionButton.class);
    target.showTermsWebView = Utils.findRequiredViewAsType(source, R.id.purchase_terms__show_terms, "field 'showTermsWebView'", WebView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.purchase_terms__coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.purchase_terms__webview_layout, "field 'linearLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.purchase_terms__progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PurchaseTermsFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the fragment once unbind
    // returns.
    this.target = null;

    target.termsCheckBox = null;
    target.offerTitle = null;
    target.offerTotalPrice = null;
    target.offerTotalQuantity = null;
    target.nextStepButton = null;
    target.showTermsWebView = null;
    target.coordinatorLayout = null;
    target.linearLayout = null;
    target.progressBar = null;
  }
}
