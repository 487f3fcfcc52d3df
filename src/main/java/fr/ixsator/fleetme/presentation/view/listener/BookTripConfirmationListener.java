/*
 * Handles the booking confirmation dialog's buttons: a confirmation goes to the
 * BookTripConfirmedCallback, and any other choice closes the dialog.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.DialogInterface;

import fr.ixsator.fleetme.presentation.view.callback.BookTripConfirmedCallback;

public class BookTripConfirmationListener implements DialogInterface.OnClickListener {
    public final BookTripConfirmedCallback callback;

    public BookTripConfirmationListener(BookTripConfirmedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only BUTTON_POSITIVE confirms; negative, neutral or any other index just dismisses the
        // dialog without telling the callback.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            callback.onBookTripConfirmed();
        } else {
            dialog.dismiss();
        }
    }
}
