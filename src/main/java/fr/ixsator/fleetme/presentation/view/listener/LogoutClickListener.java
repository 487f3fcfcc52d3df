/*
 * Dialog button listener that reports onLogoutConfirmed to the callback for whichever button it is
 * attached to; this class logs nothing out itself.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.DialogInterface;

import fr.ixsator.fleetme.presentation.view.callback.LogoutConfirmedCallback;

public class LogoutClickListener implements DialogInterface.OnClickListener {

    public final LogoutConfirmedCallback callback;

    public LogoutClickListener(LogoutConfirmedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onLogoutConfirmed();
    }
}
