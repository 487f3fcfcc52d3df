/*
 * Dialog button handler that sends the user to the main activity when navigateOnClick was true at
 * construction and otherwise does nothing; the button index is ignored.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.Context;
import android.content.DialogInterface;

import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.model.DisruptedSearchViewModel;

public class SimpleDialogClickListener implements DialogInterface.OnClickListener {

    public final boolean navigateOnClick;
    public final Navigator navigator;
    public final Context context;

    public SimpleDialogClickListener(Navigator navigator, Context context, boolean navigateOnClick, DisruptedSearchViewModel disruptedSearchViewModel) {
        this.navigator = navigator;
        this.context = context;
        this.navigateOnClick = navigateOnClick;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // navigateOnClick is final, so a given listener either always navigates or never does.
        if (navigateOnClick) {
            navigator.navigateToMainActivity(context);
        }
    }
}
