package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;

public interface SixCommandementsAndCguView<T extends NetworkInfoViewModel> extends AppView<T> {

	/**
	 * Page visibility is toggled only by showPage, showProgress and showNetworkError.
	 */
	void showPage();

	void bind(T viewModel);

	void showNetworkError();

	void showProgress();

}
