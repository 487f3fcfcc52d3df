/*
 * Binds the code field and validate button of an EnterCodeFragment. It routes clicks on validate
 * and on the missing-SMS view to validateCode and onNoSmsReceive. Both clickable views are kept so
 * unbind can remove their listeners after clearing the fragment's fields, and a second unbind
 * throws.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class EnterCodeFragment_ViewBinding implements Unbinder {
  public EnterCodeFragment target;

  public View validateView;

  public View smsNotReceiveView;

  public EnterCodeFragment_ViewBinding(final EnterCodeFragment target, View source) {
    this.target = target;

    target.code = Utils.findRequiredViewAsType(source, R.id.enter_code_fragment__code, "field 'code'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.enter_code_fragment__validate_code, "field 'validateCode' and method 'validateCode'");
    target.validateCode = Utils.castView(view, R.id.enter_code_fragment__validate_code, "field 'validateCode'", TextView.class);
    validateView = view;
    // Debounced, so a quick double tap submits the code once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validateCode();
      }
    });
    // The missing-SMS view must exist in the layout but is not stored on the fragment, so this
    // binding is the only holder of it.
    view = Utils.findRequiredView(source, R.id.sms_not_receive, "method 'onNoSmsReceive'");
    smsNotReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoSmsReceive();
      }
    });
  }

  @Override
  public void unbind() {
    EnterCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.validateCode = null;

    validateView.setOnClickListener(null);
    validateView = null;
    smsNotReceiveView.setOnClickListener(null);
    smsNotReceiveView = null;
  }
}
