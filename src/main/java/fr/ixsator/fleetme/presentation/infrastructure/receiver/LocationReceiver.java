/*
 * Relays a system broadcast onto the app's local broadcast bus. Each received intent is logged
 * with its action and the current thread, and then a fresh intent with action
 * LOCATION_EVENT_BROADCASTER is sent locally.
 */
package fr.ixsator.fleetme.presentation.infrastructure.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fr.ixsator.fleetme.presentation.log.Logger;

public class LocationReceiver extends BroadcastReceiver {
    public static final String logTag = "FLEETME " + LocationReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.createLogger().i(logTag, "LocationReceiver.onReceive #21 Action: " + intent.getAction() + " Thread + " + Thread.currentThread());
        // Nothing from the received intent is forwarded, so local listeners get only a signal and
        // must read the location elsewhere.
        Intent locationEventIntent = new Intent("LOCATION_EVENT_BROADCASTER");
        LocalBroadcastManager.getInstance(context).sendBroadcast(locationEventIntent);
    }
}
