package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;

/**
 * Shows the privacy policy page, sharing the NetworkInfoViewModel bound with the Cgu view.
 */
public interface PrivacyPolicyFragmentView<T extends NetworkInfoViewModel> extends AppView<T> {

	void showNetworkError();

	void loadPrivacyPolicy(T viewModel);

	void showContent();
}
