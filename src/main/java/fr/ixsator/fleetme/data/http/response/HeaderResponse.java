/*
 * Base for responses that holds a status code fixed at construction and marked transient, so Gson
 * ignores it.
 */
package fr.ixsator.fleetme.data.http.response;

public abstract class HeaderResponse {
    final transient public int statusCode;

    public HeaderResponse(int statusCode) {
        this.statusCode = statusCode;
    }
}
