package fr.ixsator.fleetme.domain.service;

public class RetrieveEndpointStatus {
    public final RetrieveEndpointStatusType type;
    public final String endpointId;

    public RetrieveEndpointStatus(RetrieveEndpointStatusType type, String endpointId) {
        this.type = type;
        this.endpointId = endpointId;
    }

    public RetrieveEndpointStatusType getType() {
        return type;
    }

    public boolean isSuccess() {
        return type.isSuccess();
    }

    public String getEndpointId() {
        return endpointId;
    }
}
