/*
 * Controls camera scanning for check-in: start, stop, flash, permission and result dialogs.
 */
package fr.ixsator.fleetme.presentation.view;

public interface QRCodeReaderView extends AppView {

	void startScan();

	void stopScan();

	void showNoCreditsDialog();

	void closeCamera();

	void onFlashUnavailable();

	/**
	 * Restarts the preview without a full startScan.
	 */
	void restartCameraPreview();

	void showAlreadyCheckedInDialog();

	void showPermission();

	void showCheckInProgress();

	void showMessage(int resId);

	void enableScanSubmission();

}
