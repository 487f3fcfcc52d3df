/*
 * One boolean query, hasPermissions, answered by whatever implementation the program supplies.
 */
package fr.ixsator.fleetme.domain.infrastructure.permissions;

public interface CheckPermissions {
    boolean hasPermissions();
}
