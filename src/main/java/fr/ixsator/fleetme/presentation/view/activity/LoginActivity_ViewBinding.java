/*
 * Connects LoginActivity's layout to its public view fields and click handlers. The constructor
 * looks up each view by id in `source`, casts it into the matching field, and for clickable views
 * attaches a listener that calls the activity's handler. It keeps its own references to the six
 * clickable views so that `unbind` can remove their listeners after clearing the activity's
 * fields. `unbind` works once; a second call throws because `target` is already null.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  public LoginActivity target;

  public View connexionView;

  public View forgottenPasswordView;

  public View forgottenPasswordValidateView;

  public View subscribeView;

  public View loginView;

  public View driverAppLinkView;

  /**
   * Each required lookup throws, with its description string in the message, when the id is
   * missing or has the wrong type. A failure stops the constructor, so fields after it in this
   * order stay unset.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.login_activity__email, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.login_activity__password, "field 'passwordEditText'", EditText.class);
    // One view can be both a field and a click target: it is found once, cast for the field and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.login_activity__reset_password, "field 'forgottenPassword' and method 'switchToResetPasswordLayout'");
    target.forgottenPassword = Utils.castView(view, R.id.login_activity__reset_password, "field 'forgottenPassword'", TextView.class);
    forgottenPasswordView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // runs switchToResetPasswordLayout only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchToResetPasswordLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_activity__connexion, "field 'connexion' and method 'formValidation'");
    target.connexion = Utils.castView(view, R.id.login_activity__connexion, "field 'connexion'", TextView.class);
    connexionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.formValidation();
      }
    });
    target.resetPasswordEmailField = Utils.findRequiredViewAsType(source, R.id.login_activity__reset_password__email, "field 'resetPasswordEmailField'", EditText.class);
    target.forgottenPasswordDescription = Utils.findRequiredViewAsType(source, R.id.login_activity__reset_password_description, "field 'forgottenPasswordDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_activity__reset_password_validate, "field 'forgottenPasswordValidate' and method 'validMailOnForbiddenPasswordLayout'");
    target.forgottenPasswordValidate = Utils.castView(view, R.id.login_activity__reset_password_validate, "field 'forgottenPasswordValidate'", TextView.class);
    forgottenPasswordValidateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validMailOnForbiddenPasswordLayout();
      }
    });
    target.forgottenPasswordLayout = Utils.findRequiredViewAsType(source, R.id.login_activity__reset_password_layout, "field 'forgottenPasswordLayout'", LinearLayout.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_activity__login_layout, "field 'loginLayout'", LinearLayout.class);
    target.loginSubscribeLayout = Utils.findRequiredViewAsType(source, R.id.login_activity__login_subscribe_layout, "field 'loginSubscribeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_activity__subscribe, "field 'subscribe' and method 'onSubscribeClick'");
    target.subscribe = Utils.castView(view, R.id.login_activity__subscribe, "field 'subscribe'", TextView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeClick();
      }
    });
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordiantorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.im_bg_connexion, "field 'imageBackground'", ImageView.class);
    // The login and driver-app views get only a click handler and no field on the activity.
    view = Utils.findRequiredView(source, R.id.login_activity__login, "method 'onLoginClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_activity__driver_app_link, "method 'onDriverAppButtonClicked'");
    driverAppLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriverAppButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so a repeated unbind sees null
    // and throws.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor set; viewFlipper is not bound here, so it is
    // left alone.
    target.emailEditText = null;
    target.passwordEditText = null;
    target.forgottenPassword = null;
    target.connexion = null;
    target.resetPasswordEmailField = null;
    target.forgottenPasswordDescription = null;
    target.forgottenPasswordValidate = null;
    target.forgottenPasswordLayout = null;
    target.loginLayout = null;
    target.loginSubscribeLayout = null;
    target.subscribe = null;
    target.coordinatorLayout = null;
    target.imageBackground = null;

    // Listeners are removed through this binding's own view references, because the activity's
    // fields are already null at this point.
    forgottenPasswordView.setOnClickListener(null);
    forgottenPasswordView = null;
    connexionView.setOnClickListener(null);
    connexionView = null;
    forgottenPasswordValidateView.setOnClickListener(null);
    forgottenPasswordValidateView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    driverAppLinkView.setOnClickListener(null);
    driverAppLinkView = null;
  }
}
