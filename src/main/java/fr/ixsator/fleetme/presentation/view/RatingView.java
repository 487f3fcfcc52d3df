/*
 * Loads a driver's public profile for rating and reports the save result.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.domain.service.GetDriverPublicProfileStatusType;
import fr.ixsator.fleetme.domain.service.SaveDriverRatingStatusType;
import fr.ixsator.fleetme.presentation.model.RatingViewModel;

public interface RatingView<T extends RatingViewModel> extends AppView<T> {

	void showLoading();

	void closeScreen();

	void dismissProgressDialog();

	/**
	 * Errors arrive as domain status types, not resource ids.
	 */
	void showDriverLoadError(GetDriverPublicProfileStatusType driverPublicProfileStatusType);

	/**
	 * Receives the save result as a status type.
	 */
	void showSaveStatus(SaveDriverRatingStatusType saveDriverRatingStatusType);

	void bind(T viewModel);

	void showRatingSavedMessage();

}
