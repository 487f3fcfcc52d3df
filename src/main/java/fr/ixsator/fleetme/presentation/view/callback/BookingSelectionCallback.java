/*
 * Reports which booking item view model the user selected.
 */
package fr.ixsator.fleetme.presentation.view.callback;

import fr.ixsator.fleetme.presentation.model.BookingItemViewModel;

public interface BookingSelectionCallback {

    void onBookingSelected(BookingItemViewModel bookingItemViewModel);
}
