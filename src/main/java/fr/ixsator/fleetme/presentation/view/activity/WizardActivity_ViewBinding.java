/*
 * Binds the wizard's single bottom button. The constructor finds it under the root view, stores it
 * on the activity as a TextView and attaches a debounced listener that calls
 * redirectToMainActivity. unbind clears the field and removes the listener, and a second unbind
 * throws.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class WizardActivity_ViewBinding implements Unbinder {
  public WizardActivity target;

  public View subscribeOrLoginButtonView;

  public WizardActivity_ViewBinding(final WizardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.wizard_activity__subscribe_or_login_button, "field 'subscribeOrLoginButton' and method 'redirectToMainActivity'");
    target.subscribeOrLoginButton = Utils.castView(view, R.id.wizard_activity__subscribe_or_login_button, "field 'subscribeOrLoginButton'", TextView.class);
    subscribeOrLoginButtonView = view;
    // WizardActivity's page-change listener later replaces this listener on the same view, so this
    // one acts only before the first page change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redirectToMainActivity();
      }
    });
  }

  @Override
  public void unbind() {
    WizardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscribeOrLoginButton = null;

    // By now the view may hold the page listener instead; setting null removes whichever listener
    // is attached.
    subscribeOrLoginButtonView.setOnClickListener(null);
    subscribeOrLoginButtonView = null;
  }
}
