package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.DriverInformationViewModel;
import fr.ixsator.fleetme.presentation.model.DynamicDriverPointViewModel;
import fr.ixsator.fleetme.presentation.model.RoadMapViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.view.adapter.BookingBriefingType;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;

/**
 * Most panels come as show and hide pairs, so add new panels the same way to keep each toggle
 * reversible.
 */
public interface DriverInformationView<T extends DriverInformationViewModel> extends AppView<T> {

	void showMap();

	void hideMap();

	void showPhone();

	void hidePhone();

	void showLoading2();

	void hideLoading2();

	void showRating();

	/**
	 * Both values are plain ints and the signature gives no unit, so caller and view must agree on
	 * one.
	 */
	void showDistance(int vehicleStopDistance, int vehicleStopDuration);

	/**
	 * Takes a single stop. showBookingTrip takes the full trip with date and time.
	 */
	void showBookingStop(BookingBriefingType bookingBriefingType, TripSearchStopViewModel departure);

	void showBookingTrip(BookingBriefingType bookingBriefingType, TripSearchStopViewModel departure,
						 TripSearchStopViewModel arrival, String date, String time);

	void showDriverInformation(DriverInformationType driverInformationType);
	void showDriverInformation(T viewModel);

	void showDriverPoint(DynamicDriverPointViewModel driverPoint);

	void showRoadMap(RoadMapViewModel roadMap);

	void showDriverContact(String driverName, String driverPhone, String vehicleRegistration, String vehicleDescription);

	void clearMap();

	void showStatus(int resId);

	void showTripInfo();

	void showTime(int minutes);

	void showSeats(int seats);

	void hideTripInfo();

	void showEmptyState();

	void hideEmptyState();

    void showCounter(int blinkCounter);

    void showDetails();

    void hideDetails();

    void showReport();

    void hideReport();
}
