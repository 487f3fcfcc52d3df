/*
 * Connects ProfileActivity's bound fields and click handlers to the views under a given root, and
 * undoes that in unbind. The constructor looks up each id in source and assigns the view to the
 * matching field, throwing if a view is missing or of the wrong type. Three views, for change
 * password, update info and delete account, also get click listeners that call the activity's
 * @OnClick methods. They are kept in fields so that unbind can remove those listeners later.
 * unbind works once: it clears target, nulls every field it set and detaches the listeners, and a
 * second call throws.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  public ProfileActivity target;

  /**
   * Kept only so unbind can remove the listeners these views received. Each is non-null once the
   * constructor finishes, which unbind relies on.
   */
  public View changePasswordView;
  public View updateInfoView;
  public View deleteAccountView;

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    // Scratch variable reused for the three views that need both a typed field and a click
    // listener.
    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.profile_activity__avatar, "field 'avatar'", ImageView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.profile_activity__first_name, "field 'firstName'", TextView.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.profile_activity__last_name, "field 'lastName'", TextView.class);
    target.birthDate = Utils.findRequiredViewAsType(source, R.id.profile_activity__birth_date, "field 'birthDate'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.profile_activity__email, "field 'email'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.profile_activity__phone, "field 'phone'", TextView.class);
    target.phoneCertified = Utils.findRequiredViewAsType(source, R.id.profile_activity__certified, "field 'phoneCertified'", TextView.class);
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the untyped
    // View for the listener and for changePasswordView. The description names both the field and
    // the method, so a missing-view error points at each.
    view = Utils.findRequiredView(source, R.id.profile_activity__change_password, "field 'changePasswordLayout' and method 'clickOnChangedPassword'");
    target.changePasswordLayout = Utils.castView(view, R.id.profile_activity__change_password, "field 'changePasswordLayout'", LinearLayout.class);
    changePasswordView = view;
    // DebouncingOnClickListener filters rapid repeated taps before doClick runs, so a double tap
    // does not open the password screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor's target parameter, not this.target, so the handler would still
        // reach the activity after unbind nulls the field; unbind removes the listener to stop
        // that.
        target.clickOnChangedPassword();
      }
    });
    // Same pattern as the password row: taps on the update-info row are forwarded to
    // redirectToUpdateInfoActivity.
    view = Utils.findRequiredView(source, R.id.profile_activity__update_info, "field 'updateInfoLayout' and method 'redirectToUpdateInfoActivity'");
    target.updateInfoLayout = Utils.castView(view, R.id.profile_activity__update_info, "field 'updateInfoLayout'", LinearLayout.class);
    updateInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redirectToUpdateInfoActivity();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.profile_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.profile_activity__coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.profile_activity__progress, "field 'progressLayout'", LinearLayout.class);
    target.informationItemsLayout = Utils.findRequiredViewAsType(source, R.id.profile_activity__info_items, "field 'informationItemsLayout'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.profile_activity__rating_bar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.profile_activity__rating_layout, "field 'ratingLayout'", LinearLayout.class);
    target.ratingNumber = Utils.findRequiredViewAsType(source, R.id.profile_activity__rating_number, "field 'ratingNumber'", TextView.class);
    target.cardNumberLayout = Utils.findRequiredViewAsType(source, R.id.profile_activity__card_number_view, "field 'cardNumberLayout'", LinearLayout.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.profile_activity__card_number, "field 'cardNumber'", TextView.class);
    target.headerBackground = Utils.findRequiredViewAsType(source, R.id.profile_activity__header_background, "field 'headerBackground'", ImageView.class);
    // The delete-account text view is both a field and the tap target for onDeleteAccountClick;
    // its surrounding row is bound separately to deleteAccountLayout.
    view = Utils.findRequiredView(source, R.id.profile_activity__delete_accout, "field 'deleteAccount' and method 'onDeleteAccountClick'");
    target.deleteAccount = Utils.castView(view, R.id.profile_activity__delete_accout, "field 'deleteAccount'", TextView.class);
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteAccountClick();
      }
    });
    target.deleteAccountLayout = Utils.findRequiredViewAsType(source, R.id.profile_activity__delete_accout_layout, "field 'deleteAccountLayout'", RelativeLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.profile_activity__phone_layout, "field 'phoneLayout'", LinearLayout.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.profile_activity__email_layout, "field 'emailLayout'", LinearLayout.class);
    target.birthdayLayout = Utils.findRequiredViewAsType(source, R.id.profile_activity__birthday_layout, "field 'birthdayLayout'", LinearLayout.class);
    target.promoCode = Utils.findRequiredViewAsType(source, R.id.profile_activity__promotional_code, "field 'promoCode'", TextView.class);
    target.promoCodeLayout = Utils.findRequiredViewAsType(source, R.id.profile_activity__promotional_code_view, "field 'promoCodeLayout'", LinearLayout.class);
    target.biographyLayout = Utils.findRequiredViewAsType(source, R.id.profile_activity__biography_view, "field 'biographyLayout'", LinearLayout.class);
    target.biography = Utils.findRequiredViewAsType(source, R.id.profile_activity__biography, "field 'biography'", TextView.class);
    // The field pubicProfileLayout is bound to the public_profile_activity_layout id. Renaming
    // either the field or the id means updating this line and ProfileActivity together.
    target.pubicProfileLayout = Utils.findRequiredViewAsType(source, R.id.public_profile_activity_layout, "field 'pubicProfileLayout'", RelativeLayout.class);
    target.smokingInfoLayout = Utils.findRequiredViewAsType(source, R.id.profile_activity__smoking_layout, "field 'smokingInfoLayout'", LinearLayout.class);
    target.smokingIcon = Utils.findRequiredViewAsType(source, R.id.profile_activity__smoking_icon, "field 'smokingIcon'", ImageView.class);
    target.smokingInfoText = Utils.findRequiredViewAsType(source, R.id.profile_activity__smoking_text, "field 'smokingInfoText'", TextView.class);
    target.certifiedInfoLayout = Utils.findRequiredViewAsType(source, R.id.profile_activity_certified_layout, "field 'certifiedInfoLayout'", LinearLayout.class);
    target.certifiedInfoText = Utils.findRequiredViewAsType(source, R.id.profile_activity__certified_text, "field 'certifiedInfoText'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared before the nulling below.
    ProfileActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the activity holds, so the activity must not use these fields
    // after unbind.
    target.avatar = null;
    target.firstName = null;
    target.lastName = null;
    target.birthDate = null;
    target.email = null;
    target.phone = null;
    target.phoneCertified = null;
    target.changePasswordLayout = null;
    target.updateInfoLayout = null;
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.progressLayout = null;
    target.informationItemsLayout = null;
    target.ratingBar = null;
    target.ratingLayout = null;
    target.ratingNumber = null;
    target.cardNumberLayout = null;
    target.cardNumber = null;
    target.headerBackground = null;
    target.deleteAccount = null;
    target.deleteAccountLayout = null;
    target.phoneLayout = null;
    target.emailLayout = null;
    target.birthdayLayout = null;
    target.promoCode = null;
    target.promoCodeLayout = null;
    target.biographyLayout = null;
    target.biography = null;
    target.pubicProfileLayout = null;
    target.smokingInfoLayout = null;
    target.smokingIcon = null;
    target.smokingInfoText = null;
    target.certifiedInfoLayout = null;
    target.certifiedInfoText = null;

    // The listeners are removed after the fields are nulled. These stored views are non-null
    // because the constructor set them, and they are cleared once their listeners are gone.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    updateInfoView.setOnClickListener(null);
    updateInfoView = null;
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
  }
}
