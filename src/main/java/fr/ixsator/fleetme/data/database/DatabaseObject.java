package fr.ixsator.fleetme.data.database;

/**
 * Common interface for the objects stored in the database.
 */
public interface DatabaseObject {

    int getDatabaseId();

    /**
     * Redeclared as public and returning DatabaseObject, so callers can copy any stored object
     * without a cast.
     */
    DatabaseObject clone() throws CloneNotSupportedException;

}
