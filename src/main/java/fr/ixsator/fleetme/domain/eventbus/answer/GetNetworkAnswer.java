/*
 * Reply holding a network and the status of its retrieval in final fields; success comes from the
 * status alone.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.Network;
import fr.ixsator.fleetme.domain.service.GetNetworkStatusType;

/**
 * The answer model for events of this type
 */
public class GetNetworkAnswer{
    public final GetNetworkStatusType status;
    public final Network network;

    public GetNetworkAnswer(GetNetworkStatusType status, Network network) {
        this.status = status;
        this.network = network;
    }

    public GetNetworkStatusType getStatus() {
        return status;
    }

    public Network getNetwork() {
        return network;
    }

    /**
     * Does not look at network, so a null network can pair with either result.
     */
    public boolean isSuccessful(){
        return status.isSuccess();
    }
}
