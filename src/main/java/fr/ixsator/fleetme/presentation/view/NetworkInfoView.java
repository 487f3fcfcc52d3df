/*
 * Shows network info once bound, can reset, and reports a load error; bind is redeclared without a
 * body.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;

public interface NetworkInfoView<T extends NetworkInfoViewModel> extends AppView<T> {

	void showInfo();

	void bind(T viewModel);

	void reset();

	void showLoadError();

}
