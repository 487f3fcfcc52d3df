/*
 * Connects an UpdateInfoActivity to its layout through ButterKnife. The constructor looks up each
 * view by id under the given root, casts it to the expected type and stores it in the matching
 * activity field. Three views get debounced click listeners: the avatar image, its caption and the
 * validate button. Those three views are also kept here so unbind can detach their listeners. The
 * constructor runs once, and unbind may then run only once.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class UpdateInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here means the bindings are already cleared.
   */
  public UpdateInfoActivity target;

  /**
   * Kept only so unbind can detach its listener; the image and its caption both call
   * prepareAvatarSelection.
   */
  public View avatarView;

  public View avatarTextView;

  public View validateView;

  public UpdateInfoActivity_ViewBinding(final UpdateInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, with the quoted field description in its message, when the id is
    // absent from the layout. A layout that loses an id therefore fails here at construction, not
    // later through a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.update_info_activity__toolbar, "field 'toolbar'", Toolbar.class);
    // The view is fetched untyped first so the same reference can serve both the typed field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.update_info_activity__avatar, "field 'passengerPicture' and method 'prepareAvatarSelection'");
    target.passengerPicture = Utils.castView(view, R.id.update_info_activity__avatar, "field 'passengerPicture'", ImageView.class);
    avatarView = view;
    // A debounced listener ignores further taps until the first one has been handled on the main
    // thread, so a quick double tap calls prepareAvatarSelection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prepareAvatarSelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_info_activity__avatar_text, "field 'passengerPictureAction' and method 'prepareAvatarSelection'");
    target.passengerPictureAction = Utils.castView(view, R.id.update_info_activity__avatar_text, "field 'passengerPictureAction'", TextView.class);
    avatarTextView = view;
    // This is the same action as the avatar image, so tapping either the picture or its caption
    // starts avatar selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prepareAvatarSelection();
      }
    });
    target.firstnameEditText = Utils.findRequiredViewAsType(source, R.id.update_info_activity__firstname, "field 'firstnameEditText'", EditText.class);
    target.lastnameEditText = Utils.findRequiredViewAsType(source, R.id.update_info_activity__lastname, "field 'lastnameEditText'", EditText.class);
    target.dayBirthdayEditText = Utils.findRequiredViewAsType(source, R.id.update_info_activity__birthday_day, "field 'dayBirthdayEditText'", EditText.class);
    target.monthBirthdayEditText = Utils.findRequiredViewAsType(source, R.id.update_info_activity__birthday_month, "field 'monthBirthdayEditText'", EditText.class);
    target.yearBirthdayEditText = Utils.findRequiredViewAsType(source, R.id.update_info_activity__birthday_year, "field 'yearBirthdayEditText'", EditText.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.update_info_activity__phone, "field 'phoneEditText'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.update_info_activity__email, "field 'emailEditText'", EditText.class);
    target.subscriptionIdEditText = Utils.findRequiredViewAsType(source, R.id.update_info_activity__card_number, "field 'subscriptionIdEditText'", EditText.class);
    // The validate button is the only binding that triggers updateInfo.
    view = Utils.findRequiredView(source, R.id.update_info_activity__validate, "field 'validation' and method 'updateInfo'");
    target.validation = Utils.castView(view, R.id.update_info_activity__validate, "field 'validation'", TextView.class);
    validateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateInfo();
      }
    });
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.update_info_activity__coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.promoCodeEditText = Utils.findRequiredViewAsType(source, R.id.update_info_activity__promotional_code, "field 'promoCodeEditText'", EditText.class);
    target.biographyEditText = Utils.findRequiredViewAsType(source, R.id.update_info_activity__biography, "field 'biographyEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdateInfoActivity target = this.target;
    // The target is read and cleared before anything else, so a second call to unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.passengerPicture = null;
    target.passengerPictureAction = null;
    target.firstnameEditText = null;
    target.lastnameEditText = null;
    target.dayBirthdayEditText = null;
    target.monthBirthdayEditText = null;
    target.yearBirthdayEditText = null;
    target.phoneEditText = null;
    target.emailEditText = null;
    target.subscriptionIdEditText = null;
    target.validation = null;
    target.coordinatorLayout = null;
    target.promoCodeEditText = null;
    target.biographyEditText = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from keeping it reachable.
    avatarView.setOnClickListener(null);
    avatarView = null;
    avatarTextView.setOnClickListener(null);
    avatarTextView = null;
    validateView.setOnClickListener(null);
    validateView = null;
  }
}
