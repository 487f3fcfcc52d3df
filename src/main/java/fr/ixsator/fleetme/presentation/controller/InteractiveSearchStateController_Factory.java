/*
 * Dagger factory for the search state controller. It exposes one shared factory instance, and each
 * get() returns a new controller with its own empty history.
 */
package fr.ixsator.fleetme.presentation.controller;

import dagger.internal.Factory;

public final class InteractiveSearchStateController_Factory implements Factory<InteractiveSearchStateController> {

	//------------------------ FIELDS ------------------------
	public static final InteractiveSearchStateController_Factory instance =
			new InteractiveSearchStateController_Factory();


	//------------------------ Factory methods ------------------------
	@Override
	public InteractiveSearchStateController get() {

		return new InteractiveSearchStateController();
	}


    //------------------------ Getters and setters ------------------------
	public static InteractiveSearchStateController_Factory getInstance() {

		return instance;
	}
}
