package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.HistoryViewModel;

public interface HistoryView<T extends HistoryViewModel> extends AppView<T> {

	void showList();

	void bind(T viewModel);

	/**
	 * Detail takes two strings, not a view model.
	 */
	void showDetail(String name, String model);

	void hideList();

	void reset();

}
