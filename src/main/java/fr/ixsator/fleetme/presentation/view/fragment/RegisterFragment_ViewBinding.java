/*
 * Connects RegisterFragment's view fields to the views found by id under the inflated root, and
 * wires three views to click handlers. The constructor looks up each view, checks its type and
 * assigns it; the validate button and both avatar views also get debounced listeners calling
 * formValidation or prepareAvatarSelection. Those three clickable views are also kept here so
 * unbind can detach their listeners after nulling every view field on the fragment. unbind may run
 * once; a second call throws.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null target marks the bindings as already cleared.
   */
  public RegisterFragment target;

  /**
   * These three references exist only so unbind can remove the click listeners from the clickable
   * views.
   */
  public View validateView;

  public View avatarImgView;

  public View avatarActionView;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife fails with an error naming the field when the id is missing from the layout or
    // the view is not of the requested type.
    target.firstnameEditText = Utils.findRequiredViewAsType(source, R.id.register_activity__firstname, "field 'firstnameEditText'", EditText.class);
    target.lastnameEditText = Utils.findRequiredViewAsType(source, R.id.register_activity__lastname, "field 'lastnameEditText'", EditText.class);
    target.dayBirthdayEditText = Utils.findRequiredViewAsType(source, R.id.register_activity__birthday_day, "field 'dayBirthdayEditText'", EditText.class);
    target.monthBirthdayEditText = Utils.findRequiredViewAsType(source, R.id.register_activity__birthday_month, "field 'monthBirthdayEditText'", EditText.class);
    target.yearBirthdayEditText = Utils.findRequiredViewAsType(source, R.id.register_activity__birthday_year, "field 'yearBirthdayEditText'", EditText.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.register_activity__phone, "field 'phoneEditText'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.register_activity__email, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.register_activity__password, "field 'passwordEditText'", EditText.class);
    target.passwordConfirmationEditText = Utils.findRequiredViewAsType(source, R.id.register_activity__password_confirmation, "field 'passwordConfirmationEditText'", EditText.class);
    // Clickable views are looked up once and that one reference is reused for the typed field, the
    // saved view and the listener; the description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.register_activity__validate, "field 'validate' and method 'formValidation'");
    target.validate = Utils.castView(view, R.id.register_activity__validate, "field 'validate'", TextView.class);
    validateView = view;
    // The debounced listener lets quick repeated taps run the handler once, so a double tap does
    // not validate the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.formValidation();
      }
    });
    // The avatar image and its caption share the same handler, so a tap on either starts the
    // permission request.
    view = Utils.findRequiredView(source, R.id.register_activity__avatar, "field 'avatarImg' and method 'prepareAvatarSelection'");
    target.avatarImg = Utils.castView(view, R.id.register_activity__avatar, "field 'avatarImg'", ImageView.class);
    avatarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.prepareAvatarSelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_activity__avatar_text, "field 'avatarAction' and method 'prepareAvatarSelection'");
    target.avatarAction = Utils.castView(view, R.id.register_activity__avatar_text, "field 'avatarAction'", TextView.class);
    avatarActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.prepareAvatarSelection();
      }
    });
    target.subscriptionIdEditText = Utils.findRequiredViewAsType(source, R.id.register_activity__card_number, "field 'subscriptionIdEditText'", EditText.class);
    target.promoCodeEditText = Utils.findRequiredViewAsType(source, R.id.register_activity__promotional_code, "field 'promoCodeEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind fails here instead of running through the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even if a later step throws, any further
    // unbind is rejected.
    this.target = null;

    target.firstnameEditText = null;
    target.lastnameEditText = null;
    target.dayBirthdayEditText = null;
    target.monthBirthdayEditText = null;
    target.yearBirthdayEditText = null;
    target.phoneEditText = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.passwordConfirmationEditText = null;
    target.validate = null;
    target.avatarImg = null;
    target.avatarAction = null;
    target.subscriptionIdEditText = null;
    target.promoCodeEditText = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    validateView.setOnClickListener(null);
    validateView = null;
    avatarImgView.setOnClickListener(null);
    avatarImgView = null;
    avatarActionView.setOnClickListener(null);
    avatarActionView = null;
  }
}
