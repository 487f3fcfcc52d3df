/*
 * Declares what the driver information screen shows: driver details, the road map with driver
 * points, booking and progress dialogs, and error states. Driver info and road map each have their
 * own loading and error calls, so one can fail while the other loads. Each progress display has
 * its own hide call, and the screen can close itself or after sending a report.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.DriverInformationViewModel;
import fr.ixsator.fleetme.presentation.model.DynamicDriverPointViewModel;
import fr.ixsator.fleetme.presentation.model.RoadMapViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.view.adapter.BookingBriefingType;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;

public interface DriverInformationView<T extends DriverInformationViewModel> extends AppView<T> {

	void showRoadMapError();

	void showDriverInfoLoading();

	void showRoadMapLoading();

	void showDriverInfoError();

	void refreshMap();

	void showBookingProgress();

	void showNoCreditsDialog();

	/**
	 * Both values are string resource ids, the dialog's title and message.
	 */
	void showProgressDialog(int titleResId, int messageResId);

	/**
	 * Takes a single stop. showBookingTrip takes the full trip with its date and the driver.
	 */
	void showBookingStop(BookingBriefingType bookingBriefingType, TripSearchStopViewModel departure);

	/**
	 * Both stops are view models, while the departure date and the driver's first name are plain
	 * strings.
	 */
	void showBookingTrip(BookingBriefingType bookingBriefingType, TripSearchStopViewModel departure,
						 TripSearchStopViewModel arrival, String departureDate, String driverFirstName);

	/**
	 * Overloaded: this form takes only the display type, and the next one takes the whole view
	 * model.
	 */
	void showDriverInformation(DriverInformationType driverInformationType);
	void showDriverInformation(T viewModel);

	void showDriverPoint(DynamicDriverPointViewModel driverPoint);

	void showRoadMap(RoadMapViewModel roadMap);

	/**
	 * Car details and the picture location are all passed as strings.
	 */
	void navigateToCarPicture(String carType, String carBrand, String licencePlate, String pictureUrl);

	void setupMapClickListeners();

	void showMessage(int resId);

	void showReportSentAndClose();

	/**
	 * Both take an int, one to scroll to a stop and one to show the departure stop.
	 */
	void scrollToStop(int position);

	void showDepartureStop(int index);

	/**
	 * Counterpart of showBookingProgress.
	 */
	void hideBookingProgress();

	/**
	 * Closes the dialog opened by showProgressDialog.
	 */
	void hideProgressDialog();

	void closeScreen();

    /**
     * Takes a string resource id, whereas showNetworkError takes no argument.
     */
    void showBookingError(int messageResId);

    void showNetworkError();

    void showCancelBookingConfirmation();

    void showNoDriverConfirmation();

    /**
     * Clears driver positions, while showDriverPoint receives them one point at a time.
     */
    void clearDriverPositions();
}
