/*
 * ORMLite-mapped row holding a token, its type, and the endpoint and endpoint id that go with it.
 * Rows are identified by a generated id, and the unique tokenType column allows at most one row
 * per token type.
 */
package fr.ixsator.fleetme.data.database.model;

import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.fleetme.data.database.DatabaseObject;

public class FirebaseEndpointDatabaseObject implements DatabaseObject, Cloneable {

    /**
     * Stays 0 until ORMLite assigns the generated key on insert.
     */
    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField
    public String token;

    @DatabaseField
    public String endpoint;

    @DatabaseField
    public String endpointId;

    @DatabaseField(unique = true)
    public String tokenType;

    @Override
    public int getDatabaseId() {
        return id;
    }

    @Override
    public String toString() {
        // Prints a multi-line dump of every field, including the token value.
        return new StringBuffer("FirebaseEndpointDatabaseObject{").append("\n")
                .append("\tendpoint='").append(endpoint).append('\'').append(",\n")
                .append("\tendpointId='").append(endpointId).append('\'').append(",\n")
                .append("\tid=").append(id).append(",\n")
                .append("\ttoken='").append(token).append('\'').append(",\n")
                .append("\ttokenType='").append(tokenType).append('\'').append(",\n")
                .append('}').toString();
    }

    @Override
    public DatabaseObject clone() throws CloneNotSupportedException {
        super.clone();
        // Copies all five fields into a new instance; the fields are an int and immutable Strings,
        // so the copy shares no mutable state with the original.
        FirebaseEndpointDatabaseObject clone = new FirebaseEndpointDatabaseObject();
        clone.id = this.id;
        clone.token = this.token;
        clone.endpoint = this.endpoint;
        clone.endpointId = this.endpointId;
        clone.tokenType = this.tokenType;
        return clone;
    }
}
