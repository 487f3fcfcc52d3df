/*
 * Wraps the list of trip history item view models for the history screen; the list reference is
 * stored and returned as given, without copying.
 */
package fr.ixsator.fleetme.presentation.model;

import java.util.List;

public class HistoryViewModel implements ViewModel {

    public final List<TripHistoryItemViewModel> tripHistoryItemViewModels;

    public HistoryViewModel(List<TripHistoryItemViewModel> tripHistoryItemViewModels) {
        this.tripHistoryItemViewModels = tripHistoryItemViewModels;
    }

    public List<TripHistoryItemViewModel> getTripHistoryItemViewModels() {
        return tripHistoryItemViewModels;
    }
}
