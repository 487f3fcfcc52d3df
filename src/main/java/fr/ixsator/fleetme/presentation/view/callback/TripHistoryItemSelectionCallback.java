/*
 * Reports which trip history item view model the user selected from a list.
 */
package fr.ixsator.fleetme.presentation.view.callback;

import fr.ixsator.fleetme.presentation.model.TripHistoryItemViewModel;

public interface TripHistoryItemSelectionCallback {

    public void onTripHistoryItemSelected(TripHistoryItemViewModel item);
}
