/*
 * Shows the trip plan for two stops and a date, an empty state, and the way into driver
 * information for one plan item.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.TripPlanItemViewModel;
import fr.ixsator.fleetme.presentation.model.TripPlanViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;

public interface TripPlanView<T extends TripPlanViewModel> extends AppView<T> {

	/**
	 * Passes the chosen item with both stops, the display type and the booking state type.
	 */
	void navigateToDriverInformation(TripPlanItemViewModel viewModel, TripSearchStopViewModel departure, TripSearchStopViewModel arrival, DriverInformationType driverInformationType, BookingStateType bookingStateType);

	void bind(T viewModel);

	/**
	 * The header takes both stops and the date as a string.
	 */
	void showTripHeader(TripSearchStopViewModel departure, TripSearchStopViewModel arrival, String date);

	void showMessage(int resId);

	void showEmpty();

}
