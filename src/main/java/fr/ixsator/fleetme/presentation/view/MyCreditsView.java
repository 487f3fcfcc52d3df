package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.MyCreditsViewModel;

public interface MyCreditsView<T extends MyCreditsViewModel> extends AppView<T> {

	void dismissProgressDialog();

	void bind(T viewModel);

	void showMessage(int resId);

	void showProgress();

	void showSubscribedState();

	/**
	 * Kept separate from dismissProgressDialog so an empty result has its own state.
	 */
	void showEmpty();

}
