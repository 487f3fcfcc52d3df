/*
 * Static helpers, one per dependency, that each write a single value into the matching public
 * field of a DrawerLayoutBaseActivity: presenter, drawer factory, layout inflater, click listener
 * factory, image handler, user preferences and navigator. None checks for null or returns a value,
 * and none depends on another.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.drawer.DrawerLayoutFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.presenter.DrawerLayoutPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

public final class DrawerLayoutBaseActivity_MembersInjector {
    public static void injectDrawerLayoutPresenter(DrawerLayoutBaseActivity drawerLayoutBaseActivity, DrawerLayoutPresenter drawerLayoutPresenter) {
        // Used by onResume, onPause and onDestroy, so it must be set before the first resume.
        drawerLayoutBaseActivity.drawerLayoutPresenter = drawerLayoutPresenter;
    }

    public static void injectDrawerLayoutFactory(DrawerLayoutBaseActivity drawerLayoutBaseActivity, DrawerLayoutFactory drawerLayoutFactory) {
        drawerLayoutBaseActivity.drawerLayoutFactory = drawerLayoutFactory;
    }

    /**
     * Must be set before setContentView, which inflates the subclass layout with it.
     */
    public static void injectLayoutInflater(DrawerLayoutBaseActivity drawerLayoutBaseActivity, LayoutInflater layoutInflater) {
        drawerLayoutBaseActivity.layoutInflater = layoutInflater;
    }

    public static void injectClickListenerFactory(DrawerLayoutBaseActivity drawerLayoutBaseActivity, ClickListenerFactory clickListenerFactory) {
        drawerLayoutBaseActivity.clickListenerFactory = clickListenerFactory;
    }

    public static void injectImageHandler(DrawerLayoutBaseActivity drawerLayoutBaseActivity, ImageHandler imageHandler) {
        drawerLayoutBaseActivity.imageHandler = imageHandler;
    }

    public static void injectUserPreferences(DrawerLayoutBaseActivity drawerLayoutBaseActivity, UserPreferences userPreferences) {
        // Read by the login check in onNavigationItemSelected and by the drawer setup and refresh.
        drawerLayoutBaseActivity.userPreferences = userPreferences;
    }

    public static void injectNavigator(DrawerLayoutBaseActivity drawerLayoutBaseActivity, Navigator navigator) {
        // Writes the navigator field declared in DrawerLayoutBaseActivity itself, which
        // onNavigationItemSelected uses to open login.
        drawerLayoutBaseActivity.navigator = navigator;
    }
}
