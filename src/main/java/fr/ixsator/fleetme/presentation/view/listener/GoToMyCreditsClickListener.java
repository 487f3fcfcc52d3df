/*
 * Dialog button listener that leaves the current screen for the credits screen.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.app.Activity;
import android.content.DialogInterface;

import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;

public class GoToMyCreditsClickListener implements DialogInterface.OnClickListener {

    public final Navigator navigator;
    public final Activity activity;

    public GoToMyCreditsClickListener(Navigator navigator, Activity context) {
        this.navigator = navigator;
        this.activity = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        // Runs for any button: navigation is requested first with the Activity as Context, then
        // the dialog is dismissed, then the Activity is finished.
        navigator.navigateToMyCreditsActivity(activity);
        dialogInterface.dismiss();
        activity.finish();
    }
}
