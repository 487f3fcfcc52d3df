package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.domain.SearchedStop;
import fr.ixsator.fleetme.presentation.model.SearchStopResultsViewModel;

import java.util.Collection;

public interface SearchStopResultsView<T extends SearchStopResultsViewModel> extends AppView<T> {

	void showMessage(int resId);

	/**
	 * hasMore flags that further results exist beyond this collection.
	 */
	void showStops(Collection<SearchedStop> stops, boolean hasMore);

}
