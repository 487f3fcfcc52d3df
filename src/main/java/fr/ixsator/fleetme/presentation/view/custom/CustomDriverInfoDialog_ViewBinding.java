/*
 * ButterKnife binding that fills CustomDriverInfoDialog's name, message and picture views from the
 * inflated content. ButterKnife.bind reaches it from injectAndBindViews, and unbind nulls the
 * fields again.
 */
package fr.ixsator.fleetme.presentation.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class CustomDriverInfoDialog_ViewBinding implements Unbinder {
    public CustomDriverInfoDialog target;

    public CustomDriverInfoDialog_ViewBinding(CustomDriverInfoDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the message
        // names the field.
        target.nameView = Utils.findRequiredViewAsType(source, R.id.driver_info_view__name, "field 'nameView'", TextView.class);
        target.messageView = Utils.findRequiredViewAsType(source, R.id.driver_info_view__message, "field 'messageView'", TextView.class);
        target.driverPictureView = Utils.findRequiredViewAsType(source, R.id.driver_info_view__picture, "field 'driverPictureView'", ImageView.class);
    }

    @Override
    public void unbind() {
        CustomDriverInfoDialog target = this.target;
        // Unbinding twice throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameView = null;
        target.messageView = null;
        target.driverPictureView = null;
    }
}
