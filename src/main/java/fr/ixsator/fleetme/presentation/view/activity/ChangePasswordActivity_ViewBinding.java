/*
 * Binds seven views of a ChangePasswordActivity by id into its fields and sends clicks on the
 * submit button to formValidation. unbind clears the fields and removes that click listener.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  public ChangePasswordActivity target;

  /**
   * Kept so that unbind can remove the click listener after it has cleared the target's connexion
   * field.
   */
  public View connexionView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.change_password_activity__old_password, "field 'oldPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.change_password_activity__new_password, "field 'newPassword'", EditText.class);
    target.repeatNewPassword = Utils.findRequiredViewAsType(source, R.id.change_password_activity__repeat_new_password, "field 'repeatNewPassword'", EditText.class);
    // Looked up first as a plain View because it serves both as the connexion field and as the
    // click source; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.change_password__connexion, "field 'connexion' and method 'formValidation'");
    target.connexion = Utils.castView(view, R.id.change_password__connexion, "field 'connexion'", TextView.class);
    connexionView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap runs
    // formValidation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.formValidation();
      }
    });
    // Each lookup throws when its id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.change_password__toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordiantorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oldPassword = null;
    target.newPassword = null;
    target.repeatNewPassword = null;
    target.connexion = null;
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.mainContent = null;

    // Removing the listener stops further clicks from calling formValidation on a target whose
    // fields are now null.
    connexionView.setOnClickListener(null);
    connexionView = null;

    this.target = null;
  }
}
