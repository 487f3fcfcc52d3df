package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.domain.service.WriteImageToTempFileStatus;
import fr.ixsator.fleetme.presentation.model.UpdateInfoViewModel;

import java.io.File;

public interface UpdateInfoView<T extends UpdateInfoViewModel> extends AppView<T> {

	void showImageStatus(WriteImageToTempFileStatus status);

	void navigateToImagePicker(File profileImageTempFile);

	/**
	 * True when the phone number changed, which leads back to the main screen.
	 */
	void closeAfterSave(boolean phoneNumberChanged);

	/**
	 * Takes the picture's file path.
	 */
	void showAvatar(String imagePath);

	void showSavingProgress();

	void showFieldError(int resId);

}
