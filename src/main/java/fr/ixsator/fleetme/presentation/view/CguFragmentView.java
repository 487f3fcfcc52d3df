package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;

/**
 * Shows the terms page of a NetworkInfoViewModel.
 */
public interface CguFragmentView<T extends NetworkInfoViewModel> extends AppView<T> {

	void showNetworkInfo(T viewModel);

	void showContent();
}
