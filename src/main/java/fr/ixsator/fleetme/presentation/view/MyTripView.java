package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.MyTripViewModel;

public interface MyTripView<T extends MyTripViewModel> extends AppView<T> {

	/**
	 * Trip and network ids are longs, while ticketId is a string.
	 */
	void showTrip(long tripId, long networkId, String ticketId, String origin);

	void showRemainingTime(String driverId, long tripId);

	void onFinish();

	void showTimeUnavailable();

	void showNoValidationYet();

}
