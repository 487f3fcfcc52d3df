/*
 * Holds no state; toUrlParam always returns an empty string.
 */
package fr.ixsator.fleetme.presentation.model;

public class RealTimeUserModel {

    public String toUrlParam(){
        return "";
    }
}
