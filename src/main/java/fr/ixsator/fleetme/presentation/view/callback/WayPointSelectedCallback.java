/*
 * Reports which way point view model the user selected.
 */
package fr.ixsator.fleetme.presentation.view.callback;

import fr.ixsator.fleetme.presentation.model.WayPointViewModel;

public interface WayPointSelectedCallback {

    void onWayPointSelected(WayPointViewModel wayPointCardViewModel);
}
