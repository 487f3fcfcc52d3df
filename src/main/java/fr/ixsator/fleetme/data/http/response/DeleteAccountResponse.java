/*
 * Response with no fields of its own, carrying only the status code passed in.
 */
package fr.ixsator.fleetme.data.http.response;

public class DeleteAccountResponse extends HeaderResponse {
    public DeleteAccountResponse(int statusCode) {
        super(statusCode);
    }
}
