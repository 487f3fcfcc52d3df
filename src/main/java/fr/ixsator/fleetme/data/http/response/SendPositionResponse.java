/*
 * Response type whose only constructor is protected and fixes the status code at 0.
 */
package fr.ixsator.fleetme.data.http.response;

public class SendPositionResponse extends HeaderResponse {

    /**
     * Send position response constructor
     */
    protected SendPositionResponse() {
        super(0);
    }

}
