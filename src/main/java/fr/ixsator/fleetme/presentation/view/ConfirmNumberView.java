package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.RegisterViewModel;

public interface ConfirmNumberView<T extends RegisterViewModel> extends AppView<T> {

	void showEnterPhoneNumber();

	void bind(T viewModel);

	/**
	 * Remaining time arrives already split. For example, 90 seconds left arrives as (1, 30).
	 */
	void showCodeValidationProgress(int min, int sec);

	void showErrorMessage(int resId);

	void hideCodeValidationProgress();

	void showEnterCode();

	void navigateToMain();

}
