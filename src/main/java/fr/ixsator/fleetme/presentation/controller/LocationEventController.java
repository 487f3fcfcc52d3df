/*
 * Reacts to local location broadcasts by checking whether location is enabled. When it is off, it
 * shows a dialog whose button leads to the location settings. Each check first dismisses the
 * dialog from the previous check, so repeated broadcasts don't stack dialogs. Activities in
 * AllowedLocationDisabledActivities return right after that dismissal. Unlike the connectivity
 * controller, it keeps no connected flag and does not touch an event bus.
 */
package fr.ixsator.fleetme.presentation.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.ixsator.fleetme.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.GoToLocationSettingsClickListener;

public class LocationEventController
        extends BroadcastReceiver
		implements LocationModeController {


	//------------------------ FIELDS ------------------------
	public AlertDialog dialog;
	public final Activity activity;
	/**
	 * Unlike the other dependencies this one is not final, so it can be replaced after
	 * construction.
	 */
	public LocationManagerWrapper locationManager;
	public final ClickListenerFactory clickListenerFactory;
	public final BaseActivityVisualStateController visualStateController;


	//------------------------ CONSTRUCTOR ------------------------
	public LocationEventController(final Activity activity,
								   final BaseActivityVisualStateController visualStateController,
								   final ClickListenerFactory clickListenerFactory,
								   final LocationManagerWrapper locationManager) {
		this.activity = activity;
		this.clickListenerFactory = clickListenerFactory;
		this.visualStateController = visualStateController;
		this.locationManager = locationManager;
	}


	//------------------------ Methods ------------------------
	public boolean isDialogShowing() {

		return this.dialog != null && this.dialog.isShowing();
	}

	//------------------------ BroadcastReceiver methods ------------------------
	@Override
	public void onReceive(Context context, Intent intent) {

		checkLocation();
	}


	public void checkLocation() {

		if(this.isDialogShowing()) {
			// Dismissal happens before the allowed-activity test, so even a check that is then
			// bypassed closes a dialog left from an earlier check.
			this.dialog.dismiss();
		}

		// Bypass this controller for the allowed activities
		if(AllowedLocationDisabledActivities.isActivityAllowed(this.activity)) {
			return;
		}
		// Do the actual job
		if (!this.locationManager.isLocationEnabled()) {

			GoToLocationSettingsClickListener storedClickListener =
					this.clickListenerFactory
							.createGoToLocationSettingsListener(this.activity);

			this.dialog =
					this.visualStateController
							.createNoLocationDialog(this.activity);

			// Display mode relative dialog popup
			this.dialog.show();
			// The positive button exists only after show(), so the listener is attached here.
			// Setting it directly on the button replaces the dialog's default handler, so a tap
			// alone does not close the dialog.
			this.dialog
					.getButton(AlertDialog.BUTTON_POSITIVE)
					.setOnClickListener(storedClickListener);
		}
	}
}
