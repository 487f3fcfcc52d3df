/*
 * Cancel listener for a dialog: when the dialog is cancelled, such as by the back button, it
 * reports onGooglePlayServiceDialogCancelled to the callback. Button clicks do not reach it.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.DialogInterface;

import fr.ixsator.fleetme.presentation.view.callback.GooglePlayServiceDialogCancelCallback;

public class GooglePlayServiceDialogCancelClickListener implements DialogInterface.OnCancelListener {

    public final GooglePlayServiceDialogCancelCallback callback;

    public GooglePlayServiceDialogCancelClickListener(GooglePlayServiceDialogCancelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        callback.onGooglePlayServiceDialogCancelled();
    }
}
