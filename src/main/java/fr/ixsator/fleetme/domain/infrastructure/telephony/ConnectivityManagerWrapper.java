/*
 * Reduces connectivity to one boolean, isConnected, so callers handle no platform types.
 */
package fr.ixsator.fleetme.domain.infrastructure.telephony;

public interface ConnectivityManagerWrapper {
    boolean isConnected();
}
