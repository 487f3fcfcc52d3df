package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.DeleteAccountViewModel;

/**
 * Progress is shown and hidden by showDeleteProgress and hideDeleteProgress.
 */
public interface DeleteAccountView<T extends DeleteAccountViewModel> extends AppView<T> {

	void showMessage(int resId);

	void showDeleteProgress();

	void hideDeleteProgress();

	void navigateToLoginAfterDeletion();

}
