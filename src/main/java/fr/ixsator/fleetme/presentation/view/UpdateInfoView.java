package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.domain.service.WriteImageToTempFileStatus;
import fr.ixsator.fleetme.presentation.model.UpdateInfoViewModel;

import java.io.File;

public interface UpdateInfoView<T extends UpdateInfoViewModel> extends AppView<T> {

	void showImageStatus(WriteImageToTempFileStatus status);

	void navigateToImagePicker(File profileImageTempFile);

	/**
	 * One boolean replaces the show and hide pairs used in other views.
	 */
	void closeAfterSave(boolean loading);

	/**
	 * Takes text, while field errors use an int id.
	 */
	void showAvatar(String message);

	void showSavingProgress();

	void showFieldError(int resId);

}
