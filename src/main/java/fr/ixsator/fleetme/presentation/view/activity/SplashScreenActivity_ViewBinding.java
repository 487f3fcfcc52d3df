/*
 * Binds SplashScreenActivity's coordinator layout and splash image fields to views found by id
 * under a source view, and nulls both on unbind. Each lookup requires a view of the field's type,
 * and a second unbind throws.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class SplashScreenActivity_ViewBinding implements Unbinder {
  public SplashScreenActivity target;

  public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.image_splashscreen, "field 'imageBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.imageBackground = null;
  }
}
