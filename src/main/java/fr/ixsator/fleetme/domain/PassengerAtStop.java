/*
 * A passenger waiting at a stop, with id, first and last name and location, all stored as given
 * with no checks.
 */
package fr.ixsator.fleetme.domain;

public class PassengerAtStop {
    public final String id;
    public final String firstName;
    public final String lastName;
    public final LocationCoordinate location;

    public PassengerAtStop(String id, String firstName, String lastName, LocationCoordinate location) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.location = location;
    }
}
