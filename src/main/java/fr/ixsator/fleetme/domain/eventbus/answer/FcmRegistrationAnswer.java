/*
 * Reply type with no fields, offering only a registration query.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

public class FcmRegistrationAnswer{

    public boolean isRegistered(){
        throw null;
    }
}
