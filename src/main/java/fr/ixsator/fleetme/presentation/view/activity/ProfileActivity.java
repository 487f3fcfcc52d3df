/*
 * Shows a user profile in one of two modes. The first is the signed-in user's own profile. The
 * second is another driver's public profile, used when the intent carries a non-empty
 * "DRIVER_ID_TO_RETRIEVE" extra. onCreate inflates the layout, builds the Dagger component, binds
 * the views and injects the presenter and image handler, then picks the mode and hands the driver
 * id to the presenter. The presenter is started in onResume, unregistered in onPause and detached
 * in onDestroy. The ProfileView callbacks fill or reveal the views: bind for loaded data,
 * showProgress and showNetworkError for loading state, plus logout and navigation hooks. The
 * driverId field is assigned once in onCreate, and bind, setupToolbarWithMenuIcon and the home
 * button read it to tell the two modes apart.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.fleetme.presentation.model.ProfileActivityViewModel;
import fr.ixsator.fleetme.presentation.model.UpdateInfoViewModel;
import fr.ixsator.fleetme.presentation.presenter.ProfilePresenter;
import fr.ixsator.fleetme.presentation.view.ProfileView;
import fr.ixsator.fleetme.presentation.view.listener.DismissClickListener;
import fr.ixsator.fleetme.presentation.view.listener.LogoutClickListener;
import fr.ixsator.fleetme.presentation.view.listener.RetryUseCaseClickListener;

import java.util.Locale;

import javax.inject.Inject;

/**
 * getComponent returns activityComponent, which stays null until initComponent has run inside
 * onCreate.
 */
public class ProfileActivity extends DrawerLayoutBaseActivity implements ProfileView<ProfileActivityViewModel>,
    HasComponent<ActivityComponent> {

  /**
   * Filled by activityComponent.inject; this activity is then given to it as its view, along with
   * the driver id and the lifecycle calls start, unregister and detachView.
   */
  @Inject
  public ProfilePresenter profilePresenter;
  @BindView(R.id.profile_activity__toolbar)
  public Toolbar         toolbar;
  // Empty when the signed-in user's own profile is shown
  public String                   driverId;
  public ActivityComponent activityComponent;

  @Inject
  public ImageHandler imageHandler;

  @BindView(R.id.profile_activity__avatar)
  public ImageView               avatar;
  @BindView(R.id.profile_activity__coordinator_layout)
  public CoordinatorLayout       coordinatorLayout;
  @BindView(R.id.profile_activity__progress)
  public LinearLayout            progressLayout;
  @BindView(R.id.profile_activity__info_items)
  public LinearLayout            informationItemsLayout;
  @BindView(R.id.profile_activity__first_name)
  public TextView                firstName;
  @BindView(R.id.profile_activity__last_name)
  public TextView                lastName;
  @BindView(R.id.profile_activity__birth_date)
  public TextView                birthDate;
  @BindView(R.id.profile_activity__email)
  public TextView                email;
  @BindView(R.id.profile_activity__certified)
  public TextView                phoneCertified;
  @BindView(R.id.profile_activity__phone)
  public TextView                phone;
  @BindView(R.id.profile_activity__card_number)
  public TextView                cardNumber;
  @BindView(R.id.profile_activity__rating_bar)
  public AppCompatRatingBar      ratingBar;
  @BindView(R.id.profile_activity_certified_layout)
  public LinearLayout            certifiedInfoLayout;
  @BindView(R.id.profile_activity__certified_text)
  public TextView                certifiedInfoText;
  @BindView(R.id.profile_activity__smoking_layout)
  public LinearLayout            smokingInfoLayout;
  @BindView(R.id.profile_activity__smoking_icon)
  public ImageView               smokingIcon;
  @BindView(R.id.profile_activity__smoking_text)
  public TextView                smokingInfoText;
  @BindView(R.id.profile_activity__rating_number)
  public TextView                ratingNumber;
  @BindView(R.id.profile_activity__rating_layout)
  public LinearLayout            ratingLayout;
  @BindView(R.id.profile_activity__change_password)
  public LinearLayout            changePasswordLayout;
  @BindView(R.id.public_profile_activity_layout)
  public RelativeLayout          pubicProfileLayout;
  @BindView(R.id.profile_activity__update_info)
  public LinearLayout            updateInfoLayout;
  @BindView(R.id.profile_activity__card_number_view)
  public LinearLayout            cardNumberLayout;
  @BindView(R.id.profile_activity__header_background)
  public ImageView               headerBackground;
  @BindView(R.id.profile_activity__delete_accout)
  public TextView                deleteAccount;
  @BindView(R.id.profile_activity__delete_accout_layout)
  public RelativeLayout          deleteAccountLayout;
  @BindView(R.id.profile_activity__phone_layout)
  public LinearLayout            phoneLayout;
  @BindView(R.id.profile_activity__email_layout)
  public LinearLayout            emailLayout;
  @BindView(R.id.profile_activity__promotional_code)
  public TextView                promoCode;
  @BindView(R.id.profile_activity__promotional_code_view)
  public LinearLayout            promoCodeLayout;
  @BindView(R.id.profile_activity__birthday_layout)
  public LinearLayout            birthdayLayout;
  @BindView(R.id.profile_activity__biography_view)
  public LinearLayout            biographyLayout;
  @BindView(R.id.profile_activity__biography)
  public TextView                biography;

  /**
   * Relies on setContentView having run already, because ButterKnife.bind looks the views up in
   * the inflated layout. inject must finish before onCreate touches profilePresenter.
   */
  private void initComponent() {
    activityComponent = DaggerActivityComponent
        .builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(createActivityModule())
        .build();
    ButterKnife.bind(this);
    activityComponent.inject(this);
  }

  @Override
  public void showNetworkError() {
    // The snackbar action gets a listener built around the presenter, so a retry goes back through
    // the presenter rather than through this activity.
    final RetryUseCaseClickListener retryUseCaseClickListener =
        clickListenerFactory.createRetryUseCaseListener(profilePresenter);
    // LENGTH_INDEFINITE keeps the error on screen until the user dismisses it or acts on it,
    // instead of letting it time out.
    alertFactory.createNetworkErrorSnackbar(coordinatorLayout, R.string.error__network, BaseTransientBottomBar.LENGTH_INDEFINITE,
                                                 AlertType.INFO_DISMISSABLE, retryUseCaseClickListener).show();
    progressLayout.setVisibility(View.GONE);
  }

  @Override
  public void bind(ProfileActivityViewModel profile) {
    // The rating block is made visible only when the number of ratings reaches the rating_limit
    // integer resource. With a limit of 3, a profile rated twice does not show it. Each of the
    // three badge blocks also reveals pubicProfileLayout, and nothing here hides them again.
    if (profile.getRatingnumber() >= getResources().getInteger(R.integer.rating_limit)) {
      pubicProfileLayout.setVisibility(View.VISIBLE);
      ratingLayout.setVisibility(View.VISIBLE);
      ratingBar.setRating(profile.getRatingAverage());
      // The count both selects the plural form and fills the format argument, so 1 rating and 5
      // ratings each get their own wording with the number inserted.
      ratingNumber.setText(getResources().getQuantityString(R.plurals.rating_text, profile.getRatingnumber(),
                                                            profile.getRatingnumber()));
    }
    // The null test comes first so a null Boolean is never unboxed. The non-smoker block appears
    // only for an explicit false; true or null leaves it as the layout has it.
    if (profile.getSmoker() != null && !profile.getSmoker()) {
      pubicProfileLayout.setVisibility(View.VISIBLE);
      smokingInfoLayout.setVisibility(View.VISIBLE);
    }
    if (profile.isValidatedByNetwork()) {
      pubicProfileLayout.setVisibility(View.VISIBLE);
      certifiedInfoLayout.setVisibility(View.VISIBLE);
      certifiedInfoText.setText(R.string.driver_information_activity_certified_text);
    }

    imageHandler.showAvatar(this, profile.getAvatarImageUrl(), avatar);
    firstName.setText(profile.getFirstName());
    lastName.setText(profile.getLastName());
    birthDate.setText(profile.getDateOfBirthAsString());
    email.setText(profile.getEmail());
    // France is the default region, so a number written without an international prefix is read as
    // French and shown in national format. If parsing throws, the stored string is shown
    // unchanged.
    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
    try {
      Phonenumber.PhoneNumber phoneNumberProto = phoneUtil.parse(profile.getPhoneNumber(),
                                                                                          Locale.FRANCE.getCountry());
      phone.setText(
          phoneUtil.format(phoneNumberProto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
    } catch (NumberParseException e) {
      phone.setText(profile.getPhoneNumber());
    }
    // The data is in place, so the content and the edit entry are revealed and the spinner from
    // showProgress is hidden.
    informationItemsLayout.setVisibility(View.VISIBLE);
    updateInfoLayout.setVisibility(View.VISIBLE);
    progressLayout.setVisibility(View.GONE);
    cardNumber.setText(profile.getSubscriptionId());
    promoCode.setText(profile.getPromoCode());
    // Only a null biography hides its block; an empty string keeps the block visible with no text.
    if (profile.getBiography() != null) {
      biography.setText(profile.getBiography());
    } else {
      biographyLayout.setVisibility(View.GONE);
    }
    // INVISIBLE rather than GONE keeps the badge's space, so the phone row has the same layout
    // whether or not the number is certified.
    if (!profile.isPhoneCertified()) {
      phoneCertified.setVisibility(View.INVISIBLE);
    } else {
      phoneCertified.setVisibility(View.VISIBLE);
    }
    // On another driver's profile, password change and editing are removed. This overrides the
    // VISIBLE just set on updateInfoLayout, so the order of these steps matters. driverId is never
    // null here because onCreate always assigns it.
    if (!driverId.isEmpty()) {
      changePasswordLayout.setVisibility(View.GONE);
      updateInfoLayout.setVisibility(View.GONE);
    }
    // The drawer is set up and the presenter attached from bind, each time profile data arrives,
    // rather than from onCreate.
    setupDrawer();
    attachPresenter(this);
  }

  @Override
  public void setupToolbarWithMenuIcon(Toolbar toolbar) {
    super.setupToolbarWithMenuIcon(toolbar);
    // Called from onCreate after driverId is assigned. A non-empty driverId swaps the menu icon
    // for a back arrow, which matches the home-button handling that finishes the screen in that
    // mode.
    if (!"".equals(driverId)) {
      toolbar.setNavigationIcon(R.drawable.ic_back_light);
    }
  }

  @OnClick(R.id.profile_activity__change_password)
  public void clickOnChangedPassword() {
    navigator.navigateToChangePassword(this);
  }

  @Override
  public void showLogoutProgress() {
    // The progress dialog cannot be dismissed by the user. dismissLogoutProgress closes it.
    super.showDialog(this, getString(R.string.profile_activity__logout_confirm_dialog_title),
                     getString(R.string.profil_activity__disconnect_in_progress), DialogBoxType.PROGRESS_NOT_DISMISSIBLE_NO_BUTTON);
  }

  @Override
  public void dismissLogoutProgress() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  /**
   * Used only in public-profile mode, from onCreate. The phone row is hidden only when
   * DRIVER_SHOW_PERSONNAL_DATA is present and false; when the extra is absent or true, the phone
   * stays visible.
   */
  public final void hideEditableFields() {
    deleteAccountLayout.setVisibility(View.GONE);
    cardNumberLayout.setVisibility(View.GONE);
    promoCodeLayout.setVisibility(View.GONE);
    birthdayLayout.setVisibility(View.GONE);
    emailLayout.setVisibility(View.GONE);
    if (getIntent().hasExtra("DRIVER_SHOW_PERSONNAL_DATA") && !getIntent().getBooleanExtra(
        "DRIVER_SHOW_PERSONNAL_DATA", false)) {
      phoneLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void onBackPressed() {
    // Back is routed through the navigator rather than the default finish.
    navigator.navigateBack(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity__profile);
    initComponent();
    profilePresenter.setView(this);
    // Public mode needs the extra both present and non-empty; an empty id falls back to the
    // own-profile mode.
    if (getIntent() != null && getIntent().hasExtra("DRIVER_ID_TO_RETRIEVE")
        && !getIntent().getStringExtra("DRIVER_ID_TO_RETRIEVE").isEmpty()) {
      driverId = getIntent().getStringExtra("DRIVER_ID_TO_RETRIEVE");
      toolbar.setTitle(getString(R.string.public_profil_activity__title));
      hideEditableFields();
    } else {
      // The empty string, rather than null, means the isEmpty and "".equals checks elsewhere never
      // meet null.
      driverId = "";
      toolbar.setTitle(getString(R.string.profile_activity__title));
      // The card number and promo code rows are forced visible in own mode; in public mode
      // hideEditableFields hides them.
      cardNumberLayout.setVisibility(View.VISIBLE);
      promoCodeLayout.setVisibility(View.VISIBLE);
    }
    // Set before onResume calls start, so the presenter already has the driver id when it starts.
    profilePresenter.setDriverId(driverId);
    // Must follow the driverId assignment, since the override reads it.
    setupToolbarWithMenuIcon(toolbar);
    headerBackground.setVisibility(View.VISIBLE);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.profile_menu, menu);
    return true;
  }

  @OnClick(R.id.profile_activity__delete_accout)
  public void onDeleteAccountClick() {
    navigator.navigateToDeleteAccount(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The presenter is detached after the base class teardown so it stops holding this view.
    profilePresenter.detachView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
      // On the own profile, the base class handles the home icon. On a driver profile the icon is
      // the back arrow, and it just closes this screen.
      case android.R.id.home: {
        if ("".equals(driverId)) {
          return super.onOptionsItemSelected(item);
        } else {
          finish();
          return true;
        }
      }
      // Logout happens only after confirmation: the OK listener is built around the presenter,
      // while Cancel just dismisses the dialog.
      case R.id.logout: {
        final DismissClickListener negativeClickListener = clickListenerFactory.createDismissListener();
        final LogoutClickListener positiveClickListener =
            clickListenerFactory.createLogoutListener(profilePresenter);
        dialogBoxFactory.createOkCancelDialog(this, getString(R.string.profile_activity__logout_confirm_dialog_title),
                         getString(R.string.profile_activity__logout_confirm_dialog_message), DialogBoxType.OK_CANCEL_DISMISSIBLE,
                         positiveClickListener, negativeClickListener).show();
        return true;
      }
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pairs with start in onResume, so the presenter is started again each time the screen returns
    // to the foreground.
    profilePresenter.unregister();
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Repeats onCreate's driver-mode test on the intent instead of reading driverId. In that mode
    // the logout item is hidden, so logout appears only on the user's own profile.
    if ((getIntent() != null && (getIntent().hasExtra("DRIVER_ID_TO_RETRIEVE")) && !getIntent().getStringExtra(
        "DRIVER_ID_TO_RETRIEVE")
      .isEmpty())) {
      MenuItem logout = menu.findItem(R.id.logout);
      logout.setVisible(false);
    }
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public void onResume() {
    super.onResume();
    profilePresenter.start();
  }

  @OnClick(R.id.profile_activity__update_info)
  public void redirectToUpdateInfoActivity() {
    // The presenter handles this tap rather than the activity navigating directly. The ProfileView
    // callback navigateToUpdateInfo takes the UpdateInfoViewModel to pass on.
    profilePresenter.showUpdateInfo();
  }

  @Override
  public void showProgress() {
    // The spinner shown here is hidden again by bind or showNetworkError.
    progressLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void navigateToLogin() {
    navigator.navigateToLoginActivity(this, true, null);
  }

  @Override
  public ActivityComponent getComponent() {
    return activityComponent;
  }

  @Override
  public void navigateToUpdateInfo(UpdateInfoViewModel updateInfo) {
    navigator.navigateToUpdateInfo(this, updateInfo);
  }
}
