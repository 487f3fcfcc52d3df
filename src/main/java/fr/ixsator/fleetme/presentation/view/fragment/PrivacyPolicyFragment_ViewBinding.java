/*
 * Looks up the fragment's six bound views in the inflated layout and wires the validate button's
 * click, then undoes all of it in unbind. The constructor writes each view straight into the
 * fragment's public fields, so they are usable once construction returns. unbind nulls the same
 * fields and removes the click listener, and the fragment calls it from onDestroyView.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class PrivacyPolicyFragment_ViewBinding implements Unbinder {
  /**
   * This is nulled on unbind; a null target marks the binding as already released.
   */
  public PrivacyPolicyFragment target;

  public View validateView;

  public PrivacyPolicyFragment_ViewBinding(final PrivacyPolicyFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the id or the view has another type, so a
    // layout mismatch fails at bind time.
    target.privacyPolicyWebView = Utils.findRequiredViewAsType(source, R.id.privacy_policy_activity__webview, "field 'privacyPolicyWebView'", WebView.class);
    // The validate view is looked up once, cast for the field and kept in validateView so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.privacy_policy_activity__validate, "field 'validate' and method 'privacyPolicyValidation'");
    target.validate = Utils.castView(view, R.id.privacy_policy_activity__validate, "field 'validate'", TextView.class);
    validateView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call privacyPolicyValidation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.privacyPolicyValidation();
      }
    });
    target.acceptedCheckBox = Utils.findRequiredViewAsType(source, R.id.privacy_policy_activity__checkbox, "field 'acceptedCheckBox'", CheckBox.class);
    target.checkBoxLinearLayout = Utils.findRequiredViewAsType(source, R.id.privacy_policy_activity__layout_checkbox, "field 'checkBoxLinearLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.privacy_policy_activity__progressbar, "field 'progressBar'", ProgressBar.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.privacy_policy_activity__webview_layout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrivacyPolicyFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyPolicyWebView = null;
    target.validate = null;
    target.acceptedCheckBox = null;
    target.checkBoxLinearLayout = null;
    target.progressBar = null;
    target.relativeLayout = null;

    validateView.setOnClickListener(null);
    validateView = null;
  }
}
