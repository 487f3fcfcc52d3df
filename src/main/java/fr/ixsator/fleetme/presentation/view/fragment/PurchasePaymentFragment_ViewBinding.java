/*
 * Binds the payment WebView and progress bar from the inflated layout into the fragment's fields,
 * and clears both again on unbind. Both lookups are required, so a layout lacking either id fails
 * when binding.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class PurchasePaymentFragment_ViewBinding implements Unbinder {
  public PurchasePaymentFragment target;

  public PurchasePaymentFragment_ViewBinding(PurchasePaymentFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.payment_activity__webview, "field 'webView'", WebView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.payment_activity_progress_bar, "field 'progressLayout'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PurchasePaymentFragment target = this.target;
    // unbind works once; after target is nulled, a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressLayout = null;
  }
}
