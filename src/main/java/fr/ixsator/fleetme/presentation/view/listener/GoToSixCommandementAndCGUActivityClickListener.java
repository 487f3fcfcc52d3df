/*
 * View click listener that delegates every click to
 * Navigator.navigateToSixCommandementsAndCGUActivity with the Context given at construction,
 * ignoring which View was clicked.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.Context;
import android.view.View;

import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;

public class GoToSixCommandementAndCGUActivityClickListener implements View.OnClickListener {

    public final Navigator navigator;
    public final Context context;

    public GoToSixCommandementAndCGUActivityClickListener(Navigator navigator, Context context) {
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        navigator.navigateToSixCommandementsAndCGUActivity(context);
    }
}
