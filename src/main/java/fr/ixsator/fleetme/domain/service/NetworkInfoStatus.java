/*
 * Pairs the outcome of a network-info request with its NetworkInfo content. The type is read
 * through getStatusType or the public field.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.NetworkInfo;

public class NetworkInfoStatus {
    public final NetworkInfoStatusType type;
    public final NetworkInfo content;

    public NetworkInfoStatus(NetworkInfoStatusType type, NetworkInfo content) {
        this.type = type;
        this.content = content;
    }

    public NetworkInfoStatusType getStatusType() {
        return type;
    }

    public NetworkInfo getContent() {
        return content;
    }
}
