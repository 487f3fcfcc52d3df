/*
 * Wires a dialog button to the activity's callDriver method; neither the dialog nor the clicked
 * button index is read, and the listener holds a reference to that activity.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.DialogInterface;

import fr.ixsator.fleetme.presentation.view.activity.DriverInformationsActivity;

public class PhoneCallClickListener implements DialogInterface.OnClickListener {

    public final DriverInformationsActivity activity;

    public PhoneCallClickListener(DriverInformationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.callDriver();
    }
}
