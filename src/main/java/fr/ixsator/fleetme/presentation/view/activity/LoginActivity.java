/*
 * Runs the passenger login screen, where a ViewFlipper moves between a default panel, a login form
 * and a reset-password form, and `state` records which LoginStateType was last switched to. Button
 * clicks are bound through ButterKnife annotations. The handlers validate input with
 * FormValidationController and pass valid data to LoginPresenter, whose view callbacks below show
 * dialogs and snackbars or navigate away. The activity is also the TextWatcher for all three input
 * fields: on every edit it re-runs validation and enables the connect or reset button only on
 * NO_ERROR. `onCreate` must bind views and inject before it attaches the presenter or reads intent
 * extras, and `onResume`/`onPause` pair the presenter's event-bus registration.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.controller.FormValidationController;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.fleetme.presentation.infrastructure.tool.ActivitySwitcher;
import fr.ixsator.fleetme.presentation.message.LoginEntityMessage;
import fr.ixsator.fleetme.presentation.message.ResetPasswordMessage;
import fr.ixsator.fleetme.presentation.model.DisruptedSearchViewModel;
import fr.ixsator.fleetme.presentation.model.LoginActivityViewModel;
import fr.ixsator.fleetme.presentation.presenter.LoginPresenter;
import fr.ixsator.fleetme.presentation.view.LoginActivityView;
import fr.ixsator.fleetme.presentation.view.adapter.LoginStateType;
import fr.ixsator.fleetme.presentation.view.listener.DismissClickListener;

import javax.inject.Inject;

/** Login controller */
public class LoginActivity extends BaseActivity implements LoginActivityView<LoginActivityViewModel>, HasComponent<ActivityComponent>, TextWatcher {

  public static final String TAG = "FLEETME " + LoginActivity.class.getSimpleName();

  // region DI
  @Inject
  public LoginPresenter loginPresenter;
  @Inject
  public FormValidationController formValidationController;
  /**
   * Built in initComponent and handed out by getComponent to HasComponent consumers.
   */
  public ActivityComponent activityComponent;
  // endregion

  // region listener
  @OnClick(R.id.login_activity__connexion)
  public void formValidation() {

    // The email is trimmed but the password is not, so spaces around a password count as part of
    // it.
    String email = emailEditText.getText().toString().trim();
    setEmail(email);
    String password = passwordEditText.getText().toString();

    // One LoginEntityMessage comes back, so at most one field error is shown per click; focus
    // moves to that field so the user lands on it.
    LoginEntityMessage formValidated = formValidationController.validateLogin(email, password);
    // Any LoginEntityMessage value without a case here reaches the default and throws, so a new
    // validation result needs its own case.
    switch (formValidated) {
      case EMAIL_EMPTY:
        showFieldError(emailEditText, getString(LoginEntityMessage.EMAIL_EMPTY.getMessageRes()));
        break;
      case EMAIL_SPELL:
        showFieldError(emailEditText, getString(LoginEntityMessage.EMAIL_SPELL.getMessageRes()));
        break;
      case PASSWORD_EMPTY:
        showFieldError(passwordEditText, getString(LoginEntityMessage.PASSWORD_EMPTY.getMessageRes()));
        break;
      case PASSWORD_TOO_SHORT:
        showFieldError(passwordEditText, getString(LoginEntityMessage.PASSWORD_TOO_SHORT.getMessageRes()));
        break;

      case NO_ERROR:
        loginPresenter.login(email, passwordEditText.getText().toString());
        break;
      default:
        throw new RuntimeException("Unreachable value");
    }
  }

  /**
   * The inline error goes on the given field and focus is requested, which brings the error into
   * view; the int overload further down shows a snackbar instead.
   */
  public final void showFieldError(EditText editText, String error) {
    editText.setError(error);
    editText.requestFocus();
  }

  @OnClick(R.id.login_activity__reset_password)
  public void switchToResetPasswordLayout() {
    // The email typed on the login form is carried over so the user need not retype it.
    String email = emailEditText.getText().toString().trim();
    setEmail(email);
    // The switch runs before setText on purpose: setText fires afterTextChanged, which then sees
    // RESET_PASSWORD and sets the validate button from this email.
    switchLayout(LoginStateType.RESET_PASSWORD);
    resetPasswordEmailField.setText(email);
  }

  @OnClick(R.id.login_activity__reset_password_validate)
  public void validMailOnForbiddenPasswordLayout() {
    // Only the email is checked here; on NO_ERROR it goes to the presenter's reset request,
    // otherwise the reset field gets the error and focus.
    String email = resetPasswordEmailField.getText().toString().trim();
    setEmail(email);
    LoginEntityMessage entityMessage = formValidationController.validateEmail(email);
    switch (entityMessage) {
      case EMAIL_EMPTY:
        resetPasswordEmailField.setError(getString(LoginEntityMessage.EMAIL_EMPTY.getMessageRes()));
        resetPasswordEmailField.requestFocus();
        break;
      case EMAIL_SPELL:
        resetPasswordEmailField.setError(getString(LoginEntityMessage.EMAIL_SPELL.getMessageRes()));
        resetPasswordEmailField.requestFocus();
        break;
      case NO_ERROR:
        loginPresenter.resetPassword(email);
        break;
      // Any result besides the three handled ones throws.
      default:
        throw new RuntimeException("Unreachable value");
    }
  }

  @OnClick(R.id.login_activity__subscribe)
  public void onSubscribeClick() {
    loginPresenter.goToRegistration();
  }

  @OnClick(R.id.login_activity__login)
  public void onLoginClick() {
    this.loginPresenter.openLogin();
  }

  @OnClick(R.id.login_activity__driver_app_link)
  public void onDriverAppButtonClicked() {
    // Opens the driver app when the package is installed. Otherwise it tries the market endpoint
    // plus the package name, and if no activity can handle that, it falls back to the http
    // endpoint plus the package name.
    String driverAppPackageName = getString(R.string.driver_app_package_name);
    if (isPackageInstalled(this, driverAppPackageName)) {
      startActivity(getPackageManager().getLaunchIntentForPackage(driverAppPackageName));
    } else {
      try {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.driver_app_endpoint_market) + driverAppPackageName)));
      } catch (ActivityNotFoundException anfe) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.driver_app_endpoint_http) + driverAppPackageName)));
      }
    }
  }

  /**
   * getApplicationInfo throws NameNotFoundException when the package is absent, which maps to
   * false; the flag 0 asks for no extra metadata.
   */
  public final boolean isPackageInstalled(Context context, String packagename) {
    PackageManager pm = context.getPackageManager();
    boolean app_installed;
    try {
      pm.getApplicationInfo(packagename, 0);
      app_installed = true;

    } catch (PackageManager.NameNotFoundException e) {
      app_installed = false;
    }
    return app_installed;
  }
  // endregion

  //region data binding
  @BindView(R.id.login_activity__email)
  public EditText emailEditText;

  @BindView(R.id.login_activity__password)
  public EditText passwordEditText;

  @BindView(R.id.login_activity__reset_password)
  public TextView forgottenPassword;

  @BindView(R.id.login_activity__connexion)
  public TextView connexion;

  @BindView(R.id.login_activity__reset_password__email)
  public EditText resetPasswordEmailField;

  @BindView(R.id.login_activity__reset_password_description)
  public TextView forgottenPasswordDescription;

  @BindView(R.id.login_activity__reset_password_validate)
  public TextView forgottenPasswordValidate;

  @BindView(R.id.login_activity__reset_password_layout)
  public LinearLayout forgottenPasswordLayout;

  @BindView(R.id.login_activity__login_layout)
  public LinearLayout loginLayout;

  @BindView(R.id.login_activity__login_subscribe_layout)
  public RelativeLayout loginSubscribeLayout;

  @BindView(R.id.login_activity__subscribe)
  public TextView subscribe;

  @BindView(R.id.coordiantorLayout)
  public CoordinatorLayout coordinatorLayout;

  @BindView(R.id.im_bg_connexion)
  public ImageView imageBackground;

  /**
   * ButterKnife does not bind this field; onCreate looks it up after setContentView.
   */
  public ViewFlipper viewFlipper;

  /**
   * Starts as DEFAULT and changes only through setState, which switchLayout calls.
   * afterTextChanged reads it to choose which fields to validate.
   */
  public LoginStateType state = LoginStateType.DEFAULT;

  /**
   * Holds the last trimmed email read from whichever field was validated or edited most recently.
   */
  public String email = "";
  //endregion

  // region view
  @Override
  public void showLoginProgress() {
    // The progress dialog cannot be dismissed by the user.
    showDialog(this, getString(R.string.login_activity__login_in_progress_title), getString(R.string.login_activity__login_in_progress_message), DialogBoxType.PROGRESS_NOT_DISMISSIBLE);
  }

  @Override
  public void showLoginForm() {
    switchLayout(LoginStateType.LOGIN_FROM_DEFAULT);
  }

  @Override
  public void showMessage(@StringRes int messageRes) {
    // This and the int overload of showFieldError produce the same info snackbar on the
    // coordinator layout.
    alertFactory.createSnackbar(coordinatorLayout, messageRes, -1, AlertType.INFO_DISMISSABLE).show();
  }

  @Override
  public void showFieldError(@StringRes int messageRes) {
    alertFactory.createSnackbar(coordinatorLayout, messageRes, -1, AlertType.INFO_DISMISSABLE).show();
  }

  @Override
  public void showWrongCredentials() {
    alertFactory.createSnackbar(coordinatorLayout, R.string.login_activity__wrong_password_or_email, -1, AlertType.INFO_DISMISSABLE).show();
  }

  @Override
  public void navigateToRegistration() {
    // disruptedSearchViewModel is passed on as is and may be null.
    this.navigator.navigateToRegistrationActivity(this, this.disruptedSearchViewModel);
  }

  @Override
  public void navigateToConfirmNumber() {
    this.navigator.navigateToConfirmNumberActivity(this, false);
  }

  @Override
  public void showResetPasswordProgress() {
    showDialog(LoginActivity.this, getString(R.string.login_activity__forgotten_password_valid_mail_in_progress_title), getString(R.string.login_activity__forgotten_password_valid_mail_progress_message), DialogBoxType.PROGRESS_NOT_DISMISSIBLE);
  }

  @Override
  public void hideResetPasswordForm() {
    switchLayout(LoginStateType.LOGIN_FROM_RESET_PASSWORD);
  }

  @Override
  public void dismissProgressDialog() {
    // The null check covers the case where no dialog has been created yet.
    if (this.dialog != null) {
      this.dialog.dismiss();
    }
  }

  @Override
  public void showAuthForbiddenDialog() {
    // The dialog is stored in this.dialog, so dismissProgressDialog closes it as well.
    this.dialog = this.dialogBoxFactory.createPermissionDialog(
        this,
        getString(R.string.login_activity__auth_forbidden_title),
        getString(R.string.login_activity__auth_forbidden_message),
        DialogBoxType.OK_NOT_DISMISSIBLE,
        null,
        this.clickListenerFactory.createDismissListener()
    );

    this.dialog.show();
  }

  @Override
  public void showResetPasswordError(ResetPasswordMessage resetPasswordMessage, DismissClickListener dismissClickListener) {
    showPermissionDialog(this, null, getString(resetPasswordMessage.getTitleRes()), getString(resetPasswordMessage.getMessageRes()), DialogBoxType.PROGRESS_NOT_DISMISSIBLE, dismissClickListener);
  }

  /**
   * Filled from the intent extra in onCreate. While it is null, navigateAfterLogin takes the other
   * navigator branch.
   */
  public DisruptedSearchViewModel disruptedSearchViewModel = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Order matters here. Views must be set before initComponent, because ButterKnife.bind looks
    // them up in the content view. Injection must happen before setView, since loginPresenter is
    // null until then. handleIntentExtras writes into bound fields.
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity__login);
    this.initComponent();
    this.viewFlipper = (ViewFlipper) findViewById(R.id.login_activity__viewFlipper);

    this.loginPresenter.setView(this);
    this.handleIntentExtras();

    // input listeners
    emailEditText.addTextChangedListener(this);
    // The watchers are attached after handleIntentExtras, so text it sets does not trigger
    // afterTextChanged and does not change the connect button.
    passwordEditText.addTextChangedListener(this);
    resetPasswordEmailField.addTextChangedListener(this);

    imageBackground.setVisibility(View.VISIBLE);
    if (getIntent() != null) {
      // The obsolete-version dialog shows only when the extra is present and true; a missing extra
      // reads as false.
      if (getIntent().hasExtra("KEY_OBSOLETE_VERSION") && getIntent().getBooleanExtra("KEY_OBSOLETE_VERSION", false)) {
        DismissClickListener dismissClickListener = this.clickListenerFactory.createDismissListener();
        this.dialog = this.dialogBoxFactory.createPermissionDialog(this, getString(R.string.login_activity__obsolete_version_title),
            getString(R.string.login_activity__obsolete_version_message),
            DialogBoxType.OK_NOT_DISMISSIBLE,
            null,
            dismissClickListener);
        this.dialog.show();
      }

      // The extra is stored only when present and non-null, so the field otherwise keeps its null
      // default.
      if (getIntent().hasExtra("DISRUPTED_SEARCH_VIEW_MODEL") && getIntent().getParcelableExtra("DISRUPTED_SEARCH_VIEW_MODEL") != null) {
        this.disruptedSearchViewModel = getIntent().getParcelableExtra("DISRUPTED_SEARCH_VIEW_MODEL");
      }
    }

  }

  /**
   * Reads optional flags from the launching intent. The password-reinit flag wins over the
   * generic-message flag: when both are true, only the email is refilled and the password error is
   * shown.
   */
  public final void handleIntentExtras() {
    Bundle extras = getIntent().getExtras();

    if (extras != null) {
      boolean userPasswordNeedInit_onError = extras.getBoolean(
          "LOGIN_ACTIVITY_USER_PASSWORD_NEED_INIT_ON_ERROR",
          false
      );
      boolean needGenericMessageError = extras.getBoolean(
          "LOGIN_ACTIVITY_NEDD_GENERIC_MESSAGE_ERROR",
          false
      );
      // A missing mail extra gives an empty string, so the email field is cleared rather than left
      // unset.
      String userMail = extras.getString("USER_MAIL_KEY", "");
      if (userPasswordNeedInit_onError) {
        this.emailEditText.setText(userMail);
        this.passwordEditText.setText("");
        this.showFieldError(passwordEditText, getString(R.string.login_activity__wrong_password));
      } else if (needGenericMessageError) {
        // When no message text was passed, the generic error string resource is used.
        String genericMessage = extras.getString(
            "LOGIN_ACTIVITY_GENERIC_MESSAGE_ERROR",
            getString(R.string.login_activity__generic_message_error)
        );
        alertFactory.makeToast(this, genericMessage, Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  public void onResume() {
    // The entry animation targets the same coordinator layout that ButterKnife binds.
    ActivitySwitcher.rotateIn(findViewById(R.id.coordiantorLayout), this.getWindowManager());
    super.onResume();
    // The presenter's event-bus registration runs only between onResume and onPause.
    loginPresenter.registerEventBus();
  }

  @Override
  public void onPause() {
    super.onPause();
    this.loginPresenter.unregisterEventBus();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Detaches this view from the presenter it was attached to in onCreate.
    this.loginPresenter.clearView();
  }

  @Override
  public void onBackPressed() {
    // Back steps down through the panels: reset form to login form, login form to default panel,
    // and from anywhere else it leaves the activity.
    if (forgottenPasswordLayout.getVisibility() == View.VISIBLE) {
      this.switchLayout(LoginStateType.LOGIN_FROM_RESET_PASSWORD);
    } else if (loginLayout.getVisibility() == View.VISIBLE) {
      this.switchLayout(LoginStateType.DEFAULT);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public ActivityComponent getComponent() {
    return this.activityComponent;
  }

  @Override
  public void navigateAfterLogin() {
    // When the intent carried a disrupted search, the user goes on to driver information;
    // otherwise to the main activity.
    if (this.disruptedSearchViewModel != null) {
      this.navigator.navigateToDriverInformationActivity(this, this.disruptedSearchViewModel);
    } else {
      this.navigator.navigateToMainActivity(this);
    }
  }
  // endregion

  //region private
  public final void switchLayout(LoginStateType newState) {
    // Animations are set before flipping so this flip uses the animations of the target state;
    // state is recorded only after the flip.
    this.viewFlipper.setInAnimation(this, newState.getEnterAnimation());
    this.viewFlipper.setOutAnimation(this, newState.getExitAnimation());
    flipToState(newState);
    this.setState(newState);
  }

  /**
   * Moves one child from the current one: LOGIN_FROM_DEFAULT and RESET_PASSWORD go forward, and
   * LOGIN_FROM_RESET_PASSWORD and every other value, such as DEFAULT, go back. ViewFlipper wraps
   * at either end.
   */
  public final void flipToState(LoginStateType newState) {
    if (newState == LoginStateType.LOGIN_FROM_RESET_PASSWORD) {
      this.viewFlipper.showPrevious();
    } else if (newState == LoginStateType.LOGIN_FROM_DEFAULT) {
      this.viewFlipper.showNext();
    } else if (newState == LoginStateType.RESET_PASSWORD) {
      this.viewFlipper.showNext();
    } else {
      this.viewFlipper.showPrevious();
    }
  }

  /**
   * The component is built from the application component and a new activity module. Views are
   * bound before injection, so both bound views and injected members are set once this returns.
   */
  private void initComponent() {
    this.activityComponent = DaggerActivityComponent.builder().applicationComponent(this.getApplicationComponent()).activityModule(this.createActivityModule()).build();
    ButterKnife.bind(this);
    this.activityComponent.inject(this);
  }


  public void setState(LoginStateType state) {
    this.state = state;
  }

  public final void setEmail(final String email) {
    this.email = email;
  }

  @Override
  public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
  }

  @Override
  public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
  }

  @Override
  public void afterTextChanged(final Editable editable) {
    // Both login states show the same form, so both fields are validated. For example, a valid
    // email with an empty password disables connexion. In DEFAULT no button is touched.
    if (state == LoginStateType.LOGIN_FROM_DEFAULT ||
        state == LoginStateType.LOGIN_FROM_RESET_PASSWORD) {
      String email = emailEditText.getText().toString().trim();
      setEmail(email);
      String password = passwordEditText.getText().toString();

      LoginEntityMessage loginValidationState = formValidationController.validateLogin(email, password);
      switch (loginValidationState) {
        case NO_ERROR:
          connexion.setEnabled(true);
          break;
        default:
          connexion.setEnabled(false);
          break;
      }
    } else if (state == LoginStateType.RESET_PASSWORD) {

      // In the reset state only the email is validated, and it drives the reset validate button.
      String email = resetPasswordEmailField.getText().toString().trim();

      // setting the email
      setEmail(email);

      LoginEntityMessage loginValidationState = formValidationController.validateEmail(email);
      switch (loginValidationState) {
        case NO_ERROR:
          forgottenPasswordValidate.setEnabled(true);
          break;
        default:
          forgottenPasswordValidate.setEnabled(false);
          break;
      }
    }
  }
  //endregion
}
