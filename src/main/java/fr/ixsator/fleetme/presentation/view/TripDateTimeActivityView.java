package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.DateTimeActivityViewModel;

public interface TripDateTimeActivityView<T extends DateTimeActivityViewModel> extends AppView<T> {

	void showDate(String date);

	/**
	 * Hour and minute come as two-digit strings, not date objects.
	 */
	void showTime(String hour, String minute);

	void showToday();

}
