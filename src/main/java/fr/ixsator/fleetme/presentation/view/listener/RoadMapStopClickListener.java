package fr.ixsator.fleetme.presentation.view.listener;

import android.view.View;

import fr.ixsator.fleetme.presentation.view.callback.DriverInformationWayPointAdapterCallback;

/**
 * Reports a click on a road map stop row to the way point callback, with the stop index and id
 * fixed when the row was bound.
 */
public class RoadMapStopClickListener implements View.OnClickListener {

    public final DriverInformationWayPointAdapterCallback callback;
    public final int position;
    public final String stopId;

    public RoadMapStopClickListener(DriverInformationWayPointAdapterCallback callback, int position, String stopId) {
        this.callback = callback;
        this.position = position;
        this.stopId = stopId;
    }

    @Override
    public void onClick(View v) {
        callback.onWayPointSelected(position, stopId);
    }
}
