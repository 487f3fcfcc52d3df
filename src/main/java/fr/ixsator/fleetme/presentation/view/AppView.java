/*
 * Base contract for a screen bound to a view model that is Bindable.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.Bindable;

public interface AppView<T extends Bindable> {

	/**
	 * Does nothing by default, so a view overrides it only when it binds.
	 */
	default void bind(T viewModel) {
	}

}
