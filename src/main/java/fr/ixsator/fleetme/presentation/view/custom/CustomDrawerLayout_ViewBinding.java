/*
 * ButterKnife binding for CustomDrawerLayout. The constructor looks up the navigation view, app
 * logo, share icon and FAQ icon by id and assigns them to the target's fields; unbind clears them.
 * findRequiredViewAsType fails when an id is missing or the view has the wrong type, and its
 * message names the field.
 */
package fr.ixsator.fleetme.presentation.view.custom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class CustomDrawerLayout_ViewBinding implements Unbinder {
    public CustomDrawerLayout target;

    public CustomDrawerLayout_ViewBinding(CustomDrawerLayout target, View source) {
        this.target = target;

        target.navigationView = Utils.findRequiredViewAsType(source, R.id.drawer_layout__navigation_view, "field 'navigationView'", NavigationView.class);
        target.appLogo = Utils.findRequiredViewAsType(source, R.id.drawer__app_logo, "field 'appLogo'", ImageView.class);
        target.sharedIcon = Utils.findRequiredViewAsType(source, R.id.drawer__share_icon, "field 'sharedIcon'", ImageView.class);
        target.faqIcon = Utils.findRequiredViewAsType(source, R.id.drawer__faq_icon, "field 'faqIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        CustomDrawerLayout target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationView = null;
        target.appLogo = null;
        target.sharedIcon = null;
        target.faqIcon = null;
    }
}
