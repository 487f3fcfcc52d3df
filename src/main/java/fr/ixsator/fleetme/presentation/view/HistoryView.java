/*
 * Shows past trips or an empty state, and opens rating for a driver and vehicle trip.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.HistoryViewModel;

public interface HistoryView<T extends HistoryViewModel> extends AppView<T> {

	void showEmptyState();

	/**
	 * Redeclared without a body, so implementers must supply bind.
	 */
	void bind(T viewModel);

	void navigateToRating(String driverId, String vehicleTripId);

	void showNetworkError();

	void reset();

}
