/*
 * Lets the booking briefing screen show a briefing view model and open the trip plan for two
 * stops.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.BookingBriefingViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;

public interface BookingBriefingView<T extends BookingBriefingViewModel> extends AppView<T> {
    void showBriefing(T viewModel);

    /**
     * Date and time arrive as separate strings, and the booking state type travels along with the
     * stops.
     */
    void navigateToTripPlan(TripSearchStopViewModel departure, TripSearchStopViewModel arrival,
                     String date, String time, BookingStateType type);
}
