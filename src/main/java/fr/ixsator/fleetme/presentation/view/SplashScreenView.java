package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.ViewModel;

public interface SplashScreenView<T extends ViewModel> extends AppView<T> {

	void showSplashLoading();

	void hideSplashLoading();

	/**
	 * Takes no destination argument.
	 */
	void navigateNext();

}
