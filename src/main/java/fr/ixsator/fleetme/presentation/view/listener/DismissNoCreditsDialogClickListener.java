/*
 * Closes both the dialog and the screen: on any button it dismisses the dialog first, then
 * finishes the Activity given at construction.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.app.Activity;
import android.content.DialogInterface;

public class DismissNoCreditsDialogClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public DismissNoCreditsDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
