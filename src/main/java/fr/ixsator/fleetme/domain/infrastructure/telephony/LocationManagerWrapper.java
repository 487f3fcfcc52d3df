/*
 * Reduces location availability to one boolean check, keeping callers free of platform types.
 */
package fr.ixsator.fleetme.domain.infrastructure.telephony;

public interface LocationManagerWrapper {
    boolean isLocationEnabled();

}
