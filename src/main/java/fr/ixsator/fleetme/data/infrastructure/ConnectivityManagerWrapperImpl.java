/*
 * Tells whether the device has a usable network by asking the Android ConnectivityManager for its
 * active network.
 */
package fr.ixsator.fleetme.data.infrastructure;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.ixsator.fleetme.domain.infrastructure.telephony.ConnectivityManagerWrapper;

public class ConnectivityManagerWrapperImpl implements ConnectivityManagerWrapper {

    public final ConnectivityManager connectivityManager;

    public ConnectivityManagerWrapperImpl(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public boolean isConnected() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as not connected. A network that exists but
        // is still connecting also gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
