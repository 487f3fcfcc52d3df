/*
 * Registers a LocationEventController with the app-local broadcast manager, and removes it again.
 * While registered, the controller's checkLocation runs for every local intent whose action is
 * LOCATION_EVENT_BROADCASTER. Intents from other apps are never delivered to it.
 */
package fr.ixsator.fleetme.presentation.controller;

import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class LocationEventBroadcaster {


	//------------------------ FIELDS ------------------------

	public final LocalBroadcastManager localBroadcastManager;


	//------------------------ CONSTRUCTOR ------------------------
	public LocationEventBroadcaster(Context context) {

	    this.localBroadcastManager = LocalBroadcastManager.getInstance(context);
    }


    //------------------------ Methods ------------------------
	public void register(final LocationEventController locationEventController) {

		// The action string must match the sender's exactly; any other action never reaches the
		// controller.
		localBroadcastManager.registerReceiver(locationEventController, new IntentFilter("LOCATION_EVENT_BROADCASTER"));
    }

	public void unregister(final LocationEventController locationEventController) {

	    localBroadcastManager.unregisterReceiver(locationEventController);
    }
}
