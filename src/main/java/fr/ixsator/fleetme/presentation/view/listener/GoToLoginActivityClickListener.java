/*
 * Opens the login activity from either a View click or a dialog button, first setting the
 * application-first-start flag in UserPreferences to false. The Navigator receives the stored
 * Context, the forceLogin flag and the disrupted search view model, all fixed at construction.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.model.DisruptedSearchViewModel;

public class GoToLoginActivityClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    public final Navigator navigator;
    public final Context context;
    public final boolean forceLogin;
    public final UserPreferences userPreferences;
    public final DisruptedSearchViewModel disruptedSearchViewModel;

    public GoToLoginActivityClickListener(Navigator navigator, UserPreferences userPreferences, Context context, boolean forceLogin, DisruptedSearchViewModel disruptedSearchViewModel) {
        this.navigator = navigator;
        this.context = context;
        this.forceLogin = forceLogin;
        this.userPreferences = userPreferences;
        this.disruptedSearchViewModel = disruptedSearchViewModel;
    }

    @Override
    public void onClick(View view) {
        userPreferences.setApplicationFirstStart(false);
        // The listener never reads forceLogin or the view model itself; it only forwards them.
        navigator.navigateToLoginActivity(context, forceLogin,disruptedSearchViewModel);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Same two steps as the View overload; which is ignored, so any dialog button leads to
        // login.
        userPreferences.setApplicationFirstStart(false);
        navigator.navigateToLoginActivity(context, forceLogin,disruptedSearchViewModel);
    }

}
