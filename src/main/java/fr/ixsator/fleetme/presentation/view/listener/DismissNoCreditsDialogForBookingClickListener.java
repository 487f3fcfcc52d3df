/*
 * Dialog button listener that only dismisses the dialog on any button; the current Activity stays
 * open, unlike the other no-credits dismiss listener.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.app.Activity;
import android.content.DialogInterface;

public class DismissNoCreditsDialogForBookingClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public DismissNoCreditsDialogForBookingClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
