/*
 * Declares nothing beyond the default bind from AppView.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.MyNotificationsViewModel;

public interface MyNotificationsView<T extends MyNotificationsViewModel> extends AppView<T> {

}
