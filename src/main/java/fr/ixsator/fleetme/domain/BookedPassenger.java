package fr.ixsator.fleetme.domain;

/**
 * A passenger booked on a vehicle trip, with the logical stops where they get on and off.
 */
public class BookedPassenger {
    public final String idOnServer;
    public final String name;
    public final String imageUrl;
    public final String phone;
    public final String dropOffLogicalId;
    public final String pickupLogicalId;

    public BookedPassenger(String idOnServer, String name, String imageUrl, String phone, String dropOffLogicalId, String pickupLogicalId) {
        this.idOnServer = idOnServer;
        this.name = name;
        this.imageUrl = imageUrl;
        this.phone = phone;
        this.dropOffLogicalId = dropOffLogicalId;
        this.pickupLogicalId = pickupLogicalId;
    }
}
