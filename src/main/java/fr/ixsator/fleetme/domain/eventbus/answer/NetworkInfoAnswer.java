/*
 * Reply wrapping a network info status whose nested status type decides success.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.service.NetworkInfoStatus;

public class NetworkInfoAnswer {
    public final NetworkInfoStatus status;
    public NetworkInfoAnswer(NetworkInfoStatus status){
        this.status=status;
    }

    public NetworkInfoStatus getStatus() {
        return status;
    }

    public boolean isSuccessful(){
        // Two dereferences: status, then its status type; both must be non-null.
        return status.getStatusType().isSuccess();
    }
}
