/*
 * Pairs the result of looking up the push endpoint with the endpoint's id, both exposed only as
 * public final fields.
 */
package fr.ixsator.fleetme.domain.service;

public class RetrieveEndpointStatus {
    public final RetrieveEndpointStatusType type;
    public final String endpointId;

    public RetrieveEndpointStatus(RetrieveEndpointStatusType type, String endpointId) {
        this.type = type;
        this.endpointId = endpointId;
    }
}
