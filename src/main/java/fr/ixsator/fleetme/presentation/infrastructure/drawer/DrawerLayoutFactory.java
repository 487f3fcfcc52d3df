package fr.ixsator.fleetme.presentation.infrastructure.drawer;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class DrawerLayoutFactory {
    /**
     * Creates an ActionBarDrawerToggle given its Activity and its DrawerLayout.
     *
     * @param activity to create the new ActionBarDrawerToggle.
     * @param drawerLayout to create the new ActionBarDrawerToggle.
     * @return a new ActionBarDrawerToggle for the given Activity and DrawerLayout.
     */
    public ActionBarDrawerToggle createDrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        // The two strings are the accessibility descriptions announced when the drawer opens and
        // closes.
        return new ActionBarDrawerToggle(activity, drawerLayout,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
    }
}
