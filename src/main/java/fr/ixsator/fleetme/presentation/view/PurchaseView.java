/*
 * Declares no calls of its own; binds a RegisterViewModel through AppView.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.RegisterViewModel;

public interface PurchaseView<T extends RegisterViewModel> extends AppView<T> {

}
