/*
 * Notifies a listener once the user has confirmed booking a trip.
 */
package fr.ixsator.fleetme.presentation.view.callback;

public interface BookTripConfirmedCallback {

    void onBookTripConfirmed();
}
