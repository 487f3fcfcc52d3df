/*
 * Pairs the list of trip items shown together with one booking state that applies to the whole
 * list. Both values are set once in the constructor, and the list reference is stored and returned
 * as given, so changes a caller makes through that list are visible here.
 */
package fr.ixsator.fleetme.presentation.model;

import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;

import java.util.List;

public class TripPlanViewModel implements ViewModel
{
    public final BookingStateType bookingStateType;
    public final List<TripPlanItemViewModel> tripPlanItemViewModelList;

    public TripPlanViewModel(List<TripPlanItemViewModel> tripPlanItemViewModelList, BookingStateType bookingStateType)
    {
        this.tripPlanItemViewModelList = tripPlanItemViewModelList;
        this.bookingStateType = bookingStateType;
    }

    public BookingStateType getBookingStateType() {
        return bookingStateType;
    }

    public List<TripPlanItemViewModel> getTripPlanItemViewModelList() {
        return tripPlanItemViewModelList;
    }
}
