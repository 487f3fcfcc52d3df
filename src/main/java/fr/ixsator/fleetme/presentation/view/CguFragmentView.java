package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;

/**
 * Declares nothing, so implementers only need bind for a NetworkInfoViewModel.
 */
public interface CguFragmentView<T extends NetworkInfoViewModel> extends AppView<T> {

}
