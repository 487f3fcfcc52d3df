/*
 * Relays a system broadcast onto the app's local broadcast bus. Each received intent is logged
 * with its action and the current thread, and then a fresh intent with action
 * CONNECTIVITY_EVENT_BROADCASTER is sent locally.
 */
package fr.ixsator.fleetme.presentation.infrastructure.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fr.ixsator.fleetme.presentation.log.Logger;

public class ConnectivityReceiver extends BroadcastReceiver {
    public static final String logTag = "FLEETME " + ConnectivityReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.createLogger().i(logTag, "ConnectivityReceiver.onReceive #21  Action: " + intent.getAction() + " Thread + " + Thread.currentThread());
        // The new intent copies no action or extras from the received one, so local listeners
        // learn only that an event happened.
        Intent connectivityEventIntent = new Intent("CONNECTIVITY_EVENT_BROADCASTER");
        LocalBroadcastManager.getInstance(context).sendBroadcast(connectivityEventIntent);
    }
}
