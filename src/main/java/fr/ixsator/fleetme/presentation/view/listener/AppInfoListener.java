/*
 * Click listener that, on any click of its View, asks the Navigator to open the FAQ activity for
 * the about screen, passing the Context stored at construction.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.Context;
import android.view.View;

import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;

public class AppInfoListener implements View.OnClickListener {
    public final Navigator navigator;
    public final Context context;

    public AppInfoListener(Navigator navigator, Context context) {
        this.navigator = navigator;
        this.context = context;
    }
    @Override
    public void onClick(View view) {
        navigator.navigateToFaqActivityForAboutScreen(context);
    }
}
