package fr.ixsator.fleetme.presentation.view.listener;

import android.view.View;

import fr.ixsator.fleetme.presentation.view.callback.DriverInformationWayPointAdapterCallback;

/**
 * Forwards any click to onNoDriverClicked; the clicked view itself is not used.
 */
public class NoDriverClickListener implements View.OnClickListener {

    public final DriverInformationWayPointAdapterCallback callback;

    public NoDriverClickListener(DriverInformationWayPointAdapterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.onNoDriverClicked();
    }
}
