/*
 * Shows the profile, opens info editing, and handles logout with its own progress before returning
 * to login.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.ProfileActivityViewModel;
import fr.ixsator.fleetme.presentation.model.UpdateInfoViewModel;

public interface ProfileView<T extends ProfileActivityViewModel> extends AppView<T> {

	void showNetworkError();

	void bind(T viewModel);

	void navigateToUpdateInfo(UpdateInfoViewModel profile);

	/**
	 * Logout progress is separate from the general showProgress.
	 */
	void showLogoutProgress();

	void dismissLogoutProgress();

	void showProgress();

	void navigateToLogin();

}
