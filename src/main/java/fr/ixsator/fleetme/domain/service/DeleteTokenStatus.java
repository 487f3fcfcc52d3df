/*
 * Holds a token deletion outcome in a public field, with no getter.
 */
package fr.ixsator.fleetme.domain.service;

public class DeleteTokenStatus {

    public final DeleteTokenStatusType type;


    public DeleteTokenStatus(DeleteTokenStatusType type){
        this.type = type;
    }

}
