/*
 * Declares loading calls and the way to number confirmation for the splash screen.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.ViewModel;

public interface SplashScreenView<T extends ViewModel> extends AppView<T> {

	void showLoading();

	void hideLoading();

	void navigateToConfirmNumber();

}
