/*
 * Connects a ShowCarPictureActivity to its toolbar, three text views and picture view, and later
 * releases them. The constructor looks each view up by id under the given root and assigns it. A
 * missing id or a wrong view type fails with an IllegalStateException naming the quoted field.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class ShowCarPictureActivity_ViewBinding implements Unbinder {
  public ShowCarPictureActivity target;

  public ShowCarPictureActivity_ViewBinding(ShowCarPictureActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_show_car__toolbar, "field 'toolbar'", Toolbar.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.show_car_activity__car_type, "field 'carType'", TextView.class);
    target.carBrand = Utils.findRequiredViewAsType(source, R.id.show_car_activity__car_brand, "field 'carBrand'", TextView.class);
    target.licence = Utils.findRequiredViewAsType(source, R.id.show_car_activity__licence, "field 'licence'", TextView.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.show_car_activity__picture, "field 'picture'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowCarPictureActivity target = this.target;
    // Unbind works only once: it clears target before nulling the view fields, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.carType = null;
    target.carBrand = null;
    target.licence = null;
    target.picture = null;
  }
}
