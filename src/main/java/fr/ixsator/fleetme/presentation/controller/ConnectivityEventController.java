/*
 * Reacts to local connectivity broadcasts by checking airplane mode and then network state. When
 * the device is offline, it shows a dialog whose button opens the matching settings screen. Each
 * check first dismisses the dialog from the previous check, so this controller keeps at most one
 * dialog on screen. The result is recorded in the connected flag. Activities listed in
 * AllowedOfflineActivities skip the check entirely.
 */
package fr.ixsator.fleetme.presentation.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.infrastructure.telephony.ConnectivityManagerWrapper;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

public class ConnectivityEventController
		extends BroadcastReceiver
		implements ConnectivityModeController {


	//------------------------ FIELDS ------------------------
	public boolean connected;
	/**
	 * The last offline dialog; it is null until the first offline result and is replaced by each
	 * later one.
	 */
	public AlertDialog dialog;
	public final Activity activity;
	public final EventBus eventBus;
	public final ClickListenerFactory clickListenerFactory;
	public final ConnectivityManagerWrapper connectivityManager;
	public final BaseActivityVisualStateController visualStateController;


	//------------------------ CONSTRUCTOR ------------------------
	public ConnectivityEventController(final EventBus eventBus,
									   final Activity activity,
									   final BaseActivityVisualStateController visualStateController,
									   final ClickListenerFactory clickListenerFactory,
									   final ConnectivityManagerWrapper connectivityManager) {

		this.eventBus = eventBus;
		this.activity = activity;
		this.clickListenerFactory = clickListenerFactory;
		this.visualStateController = visualStateController;
		this.connectivityManager = connectivityManager;
		this.connected = false;
	}


	//------------------------ Getters and setters ------------------------
	public boolean isDialogShowing() {

		return this.dialog != null && this.dialog.isShowing();
	}

	public boolean isConnected() {

		return this.connected;
	}


	//------------------------ BroadcastReceiver methods ------------------------
	@Override
	public void onReceive(Context context, Intent intent) {

		checkConnectivity();
	}

	public void checkConnectivity() {
		// Dismiss the current dialog, if it is showing
		if (this.isDialogShowing()) {
			this.dialog.dismiss();
		}

		// Bypass this controller for the allowed activities
		if(AllowedOfflineActivities.isActivityAllowed(this.activity)) {
			// Returning here also skips the event bus unregistration at the end of the method.
			return;
		}

		// Do the actual job
		View.OnClickListener storedClickListener = null;

		// Airplane mode is tested first, so with airplane mode on the airplane dialog is shown
		// even if the wrapper would also report no connection.
		if (this.isAirplaneModeOn()) {

			storedClickListener =
					this.clickListenerFactory
							.createGoToAirplaneParameterListener(this.activity);

			this.dialog =
					this.visualStateController
							.createAirPlaneModeDialog(this.activity);

			this.connected = false;
		}
		else if (!this.connectivityManager.isConnected()) {

			storedClickListener =
					this.clickListenerFactory
							.createGoToSettingsListener(this.activity);

			this.dialog =
					this.visualStateController
							.createNoNetworkDialog(this.activity);

			this.connected = false;
		}
		else { // Connected

			this.connected = true;
		}

		// Display mode relative dialog popup
		if (!this.connected) {

			// AlertDialog.getButton returns the button only after show(), so the listener is
			// attached after it. Setting the listener directly on the button replaces the dialog's
			// own handler, so a tap does not dismiss the dialog by itself.
			this.dialog.show();
			this.dialog
					.getButton(AlertDialog.BUTTON_POSITIVE)
					.setOnClickListener(storedClickListener);
		}

		// Unregister from the event bus
		this.eventBus.unregisterSubscriber(this);
	}

	public final boolean isAirplaneModeOn() {

		// Below API 17 the value is read through Settings.System, and from API 17 on through
		// Settings.Global. A missing value defaults to 0, which counts as airplane mode off.
		return Build.VERSION.SDK_INT < 17

				? Settings.System.getInt(activity
				.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0

				: Settings.Global.getInt(activity
				.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
	}
}
