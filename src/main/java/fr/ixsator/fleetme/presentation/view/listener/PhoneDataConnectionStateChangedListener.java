/*
 * Telephony listener that reports to its callback on every data connection state change, after the
 * base handler has run. state and networkType are not inspected, so any change, whatever its
 * values, triggers onFastEnoughConnection.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.telephony.PhoneStateListener;

import fr.ixsator.fleetme.presentation.view.callback.OnFastEnoughConnectionCallback;

public class PhoneDataConnectionStateChangedListener extends PhoneStateListener {

    public final OnFastEnoughConnectionCallback callback;

    public PhoneDataConnectionStateChangedListener(OnFastEnoughConnectionCallback onFastEnoughConnectionCallback) {
        this.callback = onFastEnoughConnectionCallback;
    }

    @Override
    public void onDataConnectionStateChanged(int state, int networkType) {
        super.onDataConnectionStateChanged(state, networkType);
        callback.onFastEnoughConnection();
    }
}
