/*
 * Wires a dialog button to presenter.notifyNoDriver; the dialog and the index of the clicked
 * button are ignored, so every button this listener is attached to does the same thing.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.DialogInterface;

import fr.ixsator.fleetme.presentation.presenter.DriverInformationPresenter;

public class NoDriverNotificationClickListener implements DialogInterface.OnClickListener {
    public final DriverInformationPresenter presenter;

    public NoDriverNotificationClickListener(DriverInformationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.notifyNoDriver();
    }
}
