/*
 * Binds the number field and validate button of an EnterPhoneNumberFragment and routes clicks on
 * validate and on the skip view to validateNumberPhone and onIgnoreStepClick. Both clickable views
 * are kept so unbind can remove their listeners after clearing the fragment's fields, and a second
 * unbind throws.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class EnterPhoneNumberFragment_ViewBinding implements Unbinder {
  public EnterPhoneNumberFragment target;

  public View validateView;

  public View ignoreStepView;

  public EnterPhoneNumberFragment_ViewBinding(final EnterPhoneNumberFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_enter_phone_number__validate, "field 'validatePhoneNumber' and method 'validateNumberPhone'");
    target.validatePhoneNumber = Utils.castView(view, R.id.fragment_enter_phone_number__validate, "field 'validatePhoneNumber'", TextView.class);
    validateView = view;
    // Debounced, so a quick double tap submits the number once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validateNumberPhone();
      }
    });
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.fragment_enter_phone_number__number, "field 'phoneNumber'", EditText.class);
    // The skip view is required in the layout but is held only by this binding, not by the
    // fragment.
    view = Utils.findRequiredView(source, R.id.ignore_step, "method 'onIgnoreStepClick'");
    ignoreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIgnoreStepClick();
      }
    });
  }

  @Override
  public void unbind() {
    EnterPhoneNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.validatePhoneNumber = null;
    target.phoneNumber = null;

    validateView.setOnClickListener(null);
    validateView = null;
    ignoreStepView.setOnClickListener(null);
    ignoreStepView = null;
  }
}
