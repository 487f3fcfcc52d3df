/*
 * Delivers each new scheduled driver position, as a view model, to a listener.
 */
package fr.ixsator.fleetme.presentation.view.callback;

import fr.ixsator.fleetme.presentation.model.DynamicDriverPointViewModel;

public interface NewScheduledDriverPositionCallback {
    void onNewScheduledDriverPosition(DynamicDriverPointViewModel driverPointViewModel);
}
