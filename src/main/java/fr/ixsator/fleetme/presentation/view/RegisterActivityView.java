package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.domain.service.WriteImageToTempFileStatus;
import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;
import fr.ixsator.fleetme.presentation.model.RegisterViewModel;

import java.io.File;

/**
 * Bound to NetworkInfoViewModel, while showRegistration receives a separate RegisterViewModel
 * together with the phone.
 */
public interface RegisterActivityView<T extends NetworkInfoViewModel> extends AppView<T> {

	void showLoading();

	void hideLoading();

	void showNextStep();

	void showForm();

	/**
	 * Reports the outcome of writing the chosen image to a temp file. showImage receives the file
	 * itself.
	 */
	void showImageStatus(WriteImageToTempFileStatus status);

	void bind(T viewModel);

	void showImage(File profileImageTempFile);

	void showRegistration(String phone, RegisterViewModel viewModel);

	void hideForm();

	void clearFields();

	void showPassword();

	void showMessage(int resId);

	void hideKeyboard();

	void showTerms();

	void hideLoading6();

	void hideProgress();

}
