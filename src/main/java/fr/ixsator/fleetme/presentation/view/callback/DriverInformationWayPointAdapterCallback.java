/*
 * Forwards a way-point selection, by position and card id, plus cancel-booking and no-driver
 * clicks.
 */
package fr.ixsator.fleetme.presentation.view.callback;

public interface DriverInformationWayPointAdapterCallback {

    void onWayPointSelected(int position, String wayPointCardId);

    void onCancelBookingClicked();

    void onNoDriverClicked();

}
