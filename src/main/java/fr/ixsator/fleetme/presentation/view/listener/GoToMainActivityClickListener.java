/*
 * View click listener that marks the application as no longer on its first start in
 * UserPreferences and then asks the Navigator to open the main activity with the stored Context.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.Context;
import android.view.View;

import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;

public class GoToMainActivityClickListener implements View.OnClickListener {

    public final Navigator navigator;
    public final UserPreferences userPreferences;
    public final Context context;

    public GoToMainActivityClickListener(Navigator navigator, UserPreferences userPreferences, Context context) {
        this.navigator = navigator;
        this.userPreferences = userPreferences;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The flag is written before navigation is requested.
        userPreferences.setApplicationFirstStart(false);
        navigator.navigateToMainActivity(context);
    }
}
