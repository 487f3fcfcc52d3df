/*
 * Wraps one domain NetworkInfo for the screen; unlike its sibling models, this field is public and
 * not final.
 */
package fr.ixsator.fleetme.presentation.model;

import fr.ixsator.fleetme.domain.NetworkInfo;

public class NetworkInfoViewModel implements ViewModel {

    public NetworkInfo networkInfo;

    public NetworkInfoViewModel(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public NetworkInfo getNetworkInfo() {
        return networkInfo;
    }

}
