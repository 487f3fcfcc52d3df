/*
 * Login reply joining an authentication status with a passenger details status; both must succeed
 * for the user to count as logged in.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.Passenger;
import fr.ixsator.fleetme.domain.service.AuthenticationStatusType;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatus;

public class UserLoginAnswer{
    public final AuthenticationStatusType authenticationStatus;
    public final PassengerDetailsStatus passengerDetails;

    /**
     * Arguments come details first and authentication second, the reverse of the field order.
     */
    public UserLoginAnswer(PassengerDetailsStatus passengerDetails, AuthenticationStatusType authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
        this.passengerDetails = passengerDetails;
    }


    public int getStatusCode(){
        return authenticationStatus.getCode();
    }

    public AuthenticationStatusType getAuthenticationStatus() {
        return authenticationStatus;
    }

    public Passenger getPassenger(){
        // Returns null when no details were supplied instead of throwing.
        return passengerDetails!=null?passengerDetails.getPassenger():null;
    }

    public int getDetailsStatusCode(){
        // Unlike getPassenger, this requires passengerDetails to be non-null.
        return passengerDetails.getStatusType().getCode();
    }


    public boolean isLoggedIn(){
        // Short-circuit order null-checks passengerDetails before reading its status type.
        return authenticationStatus.isSuccess() && passengerDetails!=null && passengerDetails.getStatusType().isSuccess();
    }
}
