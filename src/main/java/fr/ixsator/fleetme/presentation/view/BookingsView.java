/*
 * Lists bookings, shows the pending count and network errors, and opens driver information for one
 * booking.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.BookingsActivityViewModel;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;

public interface BookingsView<T extends BookingsActivityViewModel> extends AppView<T> {

	void showNetworkError(int resId);

	/**
	 * Redeclared without a body, so implementers must write bind instead of inheriting the empty
	 * default.
	 */
	void bind(T viewModel);

	/**
	 * Passes the ids of driver, trip, departure, arrival and booking as strings, together with the
	 * display type.
	 */
	void showDriverInformation(DriverInformationType driverInformationType, String driverId, String tripId, String departureId, String arrivalId, String bookingId);

	void showPendingBookingsCount(int pendingBookingsCount);

	void reset();

}
