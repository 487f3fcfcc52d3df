/*
 * Checked, with no message or cause; extends Throwable, not Exception.
 */
package fr.ixsator.fleetme.data.http.json;

public class JsonMappingException extends Throwable {
}
