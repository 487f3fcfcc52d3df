/*
 * Has no members, so implementing it requires no methods.
 */
package fr.ixsator.fleetme.data.http.mock;

public interface LocalRestApi {
}
