package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.DateTimeActivityViewModel;

public interface TripDateTimeActivityView<T extends DateTimeActivityViewModel> extends AppView<T> {

	void showDate(String date);

	/**
	 * Range bounds come as strings, not date objects.
	 */
	void showTime(String start, String end);

	void showToday();

}
