/*
 * Two shared failure codes; getId returns the code field, there being no separate id.
 */
package fr.ixsator.fleetme.domain.service;

public enum DefaultStatusType {

    UNKNOWN_ERROR(-1),
    NETWORK_ISSUE(-2);

    public final int code;

    DefaultStatusType(int code) {
        this.code = code;
    }

    public int getId() {
        return code;
    }

}
