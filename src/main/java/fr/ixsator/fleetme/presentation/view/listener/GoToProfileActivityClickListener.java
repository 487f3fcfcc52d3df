/*
 * Click handler that closes the navigation drawer, then asks the Navigator to open the profile
 * screen with the Context fixed at construction.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.Context;
import android.view.View;

import androidx.core.view.GravityCompat;

import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.view.custom.CustomDrawerLayout;

/**
 * Closes the drawer and opens the signed-in user's own profile screen.
 */
public class GoToProfileActivityClickListener implements View.OnClickListener {

    public final Navigator navigator;
    public final Context context;
    public final CustomDrawerLayout drawer;
    public final String firstName;

    public GoToProfileActivityClickListener(Navigator navigator, Context context, CustomDrawerLayout drawer, String firstName) {
        this.navigator = navigator;
        this.context = context;
        this.drawer = drawer;
        this.firstName = firstName;
    }

    @Override
    public void onClick(View view) {
        // GravityCompat.START picks the left or right edge by layout direction, so this closes a
        // drawer anchored at the start edge.
        drawer.closeDrawer(GravityCompat.START);
        navigator.navigateToProfileActivity(context);
    }
}
