package fr.ixsator.fleetme.presentation.view.listener;

import android.view.View;

import fr.ixsator.fleetme.presentation.view.callback.DriverInformationWayPointAdapterCallback;

/**
 * A click is forwarded as onCancelBookingClicked to the callback. This class itself cancels
 * nothing.
 */
public class BookingCancelClickListener implements View.OnClickListener {
    public final DriverInformationWayPointAdapterCallback callback;

    public BookingCancelClickListener(DriverInformationWayPointAdapterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.onCancelBookingClicked();
    }
}
