/*
 * Wires six views of the terms layout into a CGUFragment and routes clicks on the validate button
 * to cguValidation. The constructor looks up each view by id and casts it, throwing with the
 * quoted description if a view is absent or has another type. unbind nulls every field, detaches
 * the click listener, and throws if called a second time.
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

public class CGUFragment_ViewBinding implements Unbinder {
  public CGUFragment target;

  /**
   * Kept only so that unbind can remove the listener installed on it; the fragment's own validate
   * field is cleared separately.
   */
  public View validateView;

  public CGUFragment_ViewBinding(final CGUFragment target, View source) {
    this.target = target;

    target.cguWebView = Utils.findRequiredViewAsType(source, R.id.cgu_activity__webview, "field 'cguWebView'", WebView.class);
    View view;
    // The same view serves both as the validate field and as the click source, so it is looked up
    // once and then cast; the description names both uses.
    view = Utils.findRequiredView(source, R.id.cgu_activity__validate, "field 'validate' and method 'cguValidation'");
    target.validate = Utils.castView(view, R.id.cgu_activity__validate, "field 'validate'", TextView.class);
    validateView = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap calls
    // cguValidation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cguValidation();
      }
    });
    target.acceptedCheckBox = Utils.findRequiredViewAsType(source, R.id.cgu_activity__checkbox, "field 'acceptedCheckBox'", CheckBox.class);
    target.checkBoxLinearLayout = Utils.findRequiredViewAsType(source, R.id.cgu_activity__layout_checkbox, "field 'checkBoxLinearLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.cgu_activity__progressbar, "field 'progressBar'", ProgressBar.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.cgu_activity__webview_layout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CGUFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cguWebView = null;
    target.validate = null;
    target.acceptedCheckBox = null;
    target.checkBoxLinearLayout = null;
    target.progressBar = null;
    target.relativeLayout = null;

    validateView.setOnClickListener(null);
    validateView = null;
  }
}
