package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.RegisterViewModel;

public interface ConfirmNumberView<T extends RegisterViewModel> extends AppView<T> {

	void showEnterPhoneNumber();

	void bind(T viewModel);

	/**
	 * The dialog's title and message arrive as string resource ids.
	 */
	void showCodeValidationProgress(int titleResId, int messageResId);

	void showErrorMessage(int resId);

	void hideCodeValidationProgress();

	void showEnterCode();

	void navigateToMain();

}
