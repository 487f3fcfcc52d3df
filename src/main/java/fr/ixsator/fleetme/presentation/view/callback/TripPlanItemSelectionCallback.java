/*
 * Reports which trip plan item view model the user selected.
 */
package fr.ixsator.fleetme.presentation.view.callback;

import fr.ixsator.fleetme.presentation.model.TripPlanItemViewModel;

public interface TripPlanItemSelectionCallback {

    public void onTripPlanItemSelected(TripPlanItemViewModel item);
}
