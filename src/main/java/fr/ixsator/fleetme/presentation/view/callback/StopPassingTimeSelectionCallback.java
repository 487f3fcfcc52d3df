/*
 * Reports which stop's next-passing-time view model the user selected.
 */
package fr.ixsator.fleetme.presentation.view.callback;

import fr.ixsator.fleetme.presentation.model.StopNextPassingTimeViewModel;

public interface StopPassingTimeSelectionCallback {
    void onStopPassingTimeSelected(StopNextPassingTimeViewModel stopNextPassingTimeViewModel);
}
