/*
 * View click listener that delegates every click to Navigator.navigateToAirplaneSettings with the
 * Context given at construction; it holds no other state and ignores the clicked View.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.Context;
import android.view.View;

import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;

public class GoToAirplaneParameterClickListener implements View.OnClickListener {

    public final Navigator navigator;
    public final Context context;

    public GoToAirplaneParameterClickListener(Navigator navigator, Context context) {
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View v) {
        navigator.navigateToAirplaneSettings(context);
    }
}
