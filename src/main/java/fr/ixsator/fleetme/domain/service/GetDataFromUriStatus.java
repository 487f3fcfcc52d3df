package fr.ixsator.fleetme.domain.service;

/**
 * path is the file path found for a content Uri; it is only meaningful on success.
 */
public class GetDataFromUriStatus {

    public final String path;
    public final GetDataFromUriStatusType type;

    public GetDataFromUriStatus(String path, GetDataFromUriStatusType type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public boolean isSuccess() {
        return type.isSuccess();
    }
}
