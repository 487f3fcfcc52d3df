/*
 * Registers a ConnectivityEventController with the app-local broadcast manager, and removes it
 * again. While registered, the controller's onReceive runs for every local intent whose action is
 * CONNECTIVITY_EVENT_BROADCASTER. Broadcasts from other apps never reach it.
 */
package fr.ixsator.fleetme.presentation.controller;

import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ConnectivityEventBroadcaster  {


	//------------------------ FIELDS ------------------------
	public final LocalBroadcastManager localBroadcastManager;


	//------------------------ CONSTRUCTOR ------------------------
	public ConnectivityEventBroadcaster(Context context) {

		this.localBroadcastManager = LocalBroadcastManager.getInstance(context);
	}


	//------------------------ Methods ------------------------
	public void register(final ConnectivityEventController connectivityEventController) {

		// The action string must match the sender's exactly; a different string silently delivers
		// nothing to the controller.
		localBroadcastManager.registerReceiver(connectivityEventController,new IntentFilter("CONNECTIVITY_EVENT_BROADCASTER"));
	}

	public void unregister(final ConnectivityEventController connectivityEventController) {

		// Removes every filter registered for this receiver, so one call undoes all register calls
		// for that controller.
		localBroadcastManager.unregisterReceiver(connectivityEventController);
	}
}
