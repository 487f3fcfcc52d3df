/*
 * Drives a search where the user picks a departure and an arrival stop, through stop search or the
 * map, then opens the trip plan with a date and time.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.InteractiveSearchViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.view.adapter.InteractiveSearchSpinnerAdapter;

import java.util.ArrayList;

public interface InteractiveSearchView<T extends InteractiveSearchViewModel> extends AppView<T> {

	/**
	 * Hands over the view model through its own setter, apart from bind.
	 */
	void setViewModel(T viewModel);

	void showDeparture(TripSearchStopViewModel stop);

	void navigateToTripPlan(TripSearchStopViewModel departure, TripSearchStopViewModel arrival, String date, String time);

	void setAdapter(InteractiveSearchSpinnerAdapter adapter);

	/**
	 * isDeparture tells which end the chosen stop fills; routeIds is passed as an ArrayList.
	 */
	void navigateToStopSearch(boolean isDeparture, ArrayList<String> routeIds);

	void showArrival(TripSearchStopViewModel arrival);

	/**
	 * Switches between choosing the departure and choosing the arrival.
	 */
	void setChoosingDeparture(boolean enabled);

	void showMap();

	void refreshMap();

	void showMessage(int resId);

	void close();

}
