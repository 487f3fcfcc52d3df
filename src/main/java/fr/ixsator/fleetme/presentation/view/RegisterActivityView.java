package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.domain.service.WriteImageToTempFileStatus;
import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;
import fr.ixsator.fleetme.presentation.model.RegisterViewModel;

import java.io.File;

/**
 * Bound to NetworkInfoViewModel, while showSelectedAvatar receives a separate RegisterViewModel
 * together with the phone.
 */
public interface RegisterActivityView<T extends NetworkInfoViewModel> extends AppView<T> {

	void showLoading();

	void hideLoading();

	void showNoPictureError();

	void showPageContent();

	/**
	 * Reports the outcome of writing the chosen image to a temp file. showSelectedAvatar receives
	 * its path.
	 */
	void showImageStatus(WriteImageToTempFileStatus status);

	void bind(T viewModel);

	void navigateToImagePicker(File profileImageTempFile);

	void showSelectedAvatar(String avatarPath, RegisterViewModel viewModel);

	void showNotOfLegalAgeError();

	void showNetworkError();

	void navigateToCgu();

	void showMessage(int resId);

	void showDifferentPasswordError();

	void navigateToConfirmNumber();

	void hideRegistrationProgress();

	void showRegistrationProgress();

}
