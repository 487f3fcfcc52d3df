/*
 * Dialog button listener that calls cancelPassenger on the DriverInformationPresenter it was built
 * with.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.DialogInterface;

import fr.ixsator.fleetme.presentation.presenter.DriverInformationPresenter;

public class CancelPassengerClickListener implements DialogInterface.OnClickListener {
    public final DriverInformationPresenter presenter;

    public CancelPassengerClickListener(DriverInformationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs for whichever button the listener is attached to, since which is never checked.
        presenter.cancelPassenger();
    }
}
