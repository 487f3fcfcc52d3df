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
 * Map content comes from showDriverPoint, showStop and showWayPoint. clearMap is the only removal
 * call declared.
 */
public interface MainView<T extends MainViewModel> extends AppView<T> {

	void showLoading3();

	void hideLoading4();

	void showNetworks();

	void showTrips();

	void hideTrips();

	/**
	 * Driver and trip details arrive as separate values. The two type arguments carry driver and
	 * booking state.
	 */
	void showBooking(DriverInformationType type, String driverName, String driverPhone, String vehiclePlate, String model,
					 TripSearchStopViewModel departure, TripSearchStopViewModel arrival, BookingStateType stateType);

	void showDriverPoint(DynamicDriverPointViewModel driverPoint);

	void showNextPassings(List<StopNextPassingTimeViewModel> nextPassingTimes);

	void showNetwork(NetworkViewModel network);

	void showStopRoutes(StopRouteSummaryViewModel stopRouteSummary);

	/**
	 * Takes text, unlike the int id variants in most other views.
	 */
	void showMessage(String message);

	void showStop(TripSearchStopViewModel departure, boolean vehicleStop);

	void showWayPoint(WayPointViewModel wayPoint);

	void clearMap();

	void showEmpty();

	void refresh();

	void hideMenu();

	void showMenu();

	void showError();

}
