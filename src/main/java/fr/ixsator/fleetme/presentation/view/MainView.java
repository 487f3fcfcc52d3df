/*
 * Declares the main screen: network and map, driver points and way points, routes and next passing
 * times for a stop, and the way into interactive search or driver information. Stop routes and
 * next passings each have their own show, hide and empty calls. Network problems use
 * showNetworkError, hideNetworkError and showNotConnected.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.DynamicDriverPointViewModel;
import fr.ixsator.fleetme.presentation.model.MainViewModel;
import fr.ixsator.fleetme.presentation.model.NetworkViewModel;
import fr.ixsator.fleetme.presentation.model.StopNextPassingTimeViewModel;
import fr.ixsator.fleetme.presentation.model.StopRouteSummaryViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.model.WayPointViewModel;
import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;

import java.util.List;

/**
 * Map content comes from showDriverPoint and showWayPoint. removeDriver is the only removal call
 * declared.
 */
public interface MainView<T extends MainViewModel> extends AppView<T> {

	/**
	 * Empty state for next passings, paired with the loading calls below.
	 */
	void showNoNextPassings();

	void showStopRoutesLoading();

	void hideNetworkError();

	void hideNextPassingsLoading();

	void showNextPassingsLoading();

	/**
	 * Ids are strings; the stops and the booking state type travel with them to the driver screen.
	 */
	void navigateToDriverInformation(DriverInformationType driverInformationType, String driverId, String tripId, String departureId, String arrivalId,
					 TripSearchStopViewModel departureStop, TripSearchStopViewModel arrivalStop, BookingStateType bookingStateType);

	void showDriverPoint(DynamicDriverPointViewModel driverPoint);

	/**
	 * Takes the whole list at once.
	 */
	void showNextPassings(List<StopNextPassingTimeViewModel> nextPassingTimes);

	void showNetwork(NetworkViewModel network);

	void showStopRoutes(StopRouteSummaryViewModel stopRouteSummary);

	/**
	 * Takes the driver's id.
	 */
	void removeDriver(String id);

	/**
	 * isArrival tells whether the given stop becomes the arrival instead of the departure.
	 */
	void navigateToInteractiveSearch(TripSearchStopViewModel stop, boolean isArrival);

	void showWayPoint(WayPointViewModel wayPoint);

	void showMap();

	/**
	 * Empty state for stop routes, paired with showStopRoutesLoading and hideStopRoutesLoading.
	 */
	void showNoStopRoutes();

	void refresh();

	void showNetworkError();

	void showNotConnected();

	void hideStopRoutesLoading();

}
