/*
 * Binds the notifications toolbar into MyNotificationsActivity, throwing if the id is missing or
 * the view is not a Toolbar, and clears it again on a single unbind call.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class MyNotificationsActivity_ViewBinding implements Unbinder {
  public MyNotificationsActivity target;

  public MyNotificationsActivity_ViewBinding(MyNotificationsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_notification_activity__toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MyNotificationsActivity target = this.target;
    // A repeated unbind throws, since target was already set to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
  }
}
