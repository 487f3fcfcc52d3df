package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;

/**
 * Declares nothing beyond bind, sharing the NetworkInfoViewModel bound with the Cgu view.
 */
public interface PrivacyPolicyFragmentView<T extends NetworkInfoViewModel> extends AppView<T> {

}
