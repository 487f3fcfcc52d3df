package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.MyTripViewModel;

public interface MyTripView<T extends MyTripViewModel> extends AppView<T> {

	/**
	 * The two durations are longs, while the count-down text and the generated date are strings.
	 */
	void showTrip(long duration, long totalDuration, String countDownText, String generatedDate);

	void showRemainingTime(String remainingTimeText, long remainingTimeMs);

	void onFinish();

	void showTimeUnavailable();

	void showNoValidationYet();

}
