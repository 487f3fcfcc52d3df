package fr.ixsator.fleetme.presentation.view;

/**
 * Also extends raw AppView, so bind takes a plain Bindable.
 */
public interface QRCodeReaderView extends AppView {

	void startScan();

	void stopScan();

	void showError();

	void showProgress();

	void hideProgress();

	void showFlash();

	void hideFlash();

	void showPermission();

	void onScanFailed();

	void showMessage(int resId);

	void showHelp();

}
