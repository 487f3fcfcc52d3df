package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.domain.SearchedStop;
import fr.ixsator.fleetme.presentation.model.SearchStopResultsViewModel;

import java.util.Collection;

public interface SearchStopResultsView<T extends SearchStopResultsViewModel> extends AppView<T> {

	void showMessage(int resId);

	/**
	 * isCloseToCurrentPosition tells stops found around the current position from those of a text
	 * search.
	 */
	void showStops(Collection<SearchedStop> stops, boolean isCloseToCurrentPosition);

}
