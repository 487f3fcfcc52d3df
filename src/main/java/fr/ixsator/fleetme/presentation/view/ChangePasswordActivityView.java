/*
 * Lets the change password screen report failure by string resource id, or success.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.ChangePasswordActivityViewModel;

public interface ChangePasswordActivityView<T extends ChangePasswordActivityViewModel> extends AppView<T> {

	void showErrorMessage(int resId);

	void showSuccess();

}
