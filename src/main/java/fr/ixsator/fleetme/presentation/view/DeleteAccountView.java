package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.DeleteAccountViewModel;

/**
 * Progress has only a show call here. No hide method is declared.
 */
public interface DeleteAccountView<T extends DeleteAccountViewModel> extends AppView<T> {

	void showMessage(int resId);

	void showDeleteProgress();

	void hideDeleteProgress();

	void navigateToLoginAfterDeletion();

}
