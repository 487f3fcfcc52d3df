/*
 * Local record of an authentication token persisted through OrmLite, holding the token strings,
 * their type and a lifetime. The table keeps one row per token type, getDatabaseId exposes the
 * database-generated key, toString prints a multi-line dump, and clone copies the six fields into
 * a new object.
 */
package fr.ixsator.fleetme.data.database;

import com.j256.ormlite.field.DatabaseField;

public class TokenDatabaseObject implements DatabaseObject, Cloneable {

    /**
     * generatedId = true lets the database assign the key on insert, so a new object holds 0 until
     * it has been created.
     */
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String tokenId;
    @DatabaseField
    public String accessToken;
    @DatabaseField
    public String refreshToken;
    /**
     * unique = true allows only one row for each token type, so inserting a second token with the
     * same type violates the constraint.
     */
    @DatabaseField(unique = true)
    public String tokenType;
    /**
     * Stored as a plain int.
     */
    @DatabaseField
    public int expiresIn;

    @Override
    public int getDatabaseId() {
        return id;
    }

    @Override
    public String toString() {
        // Each field goes on its own tab-indented line, and a trailing comma and newline come
        // before the closing brace.
        final StringBuffer sb = new StringBuffer("TokenDatabaseObject{");
        sb.append("\n");
        sb.append("\taccessToken='").append(accessToken).append('\'');
        sb.append(",\n");
        sb.append("\texpiresIn=").append(expiresIn);
        sb.append(",\n");
        sb.append("\tid=").append(id);
        sb.append(",\n");
        sb.append("\trefreshToken='").append(refreshToken).append('\'');
        sb.append(",\n");
        sb.append("\ttokenId='").append(tokenId).append('\'');
        sb.append(",\n");
        sb.append("\ttokenType='").append(tokenType).append('\'');
        sb.append(",\n");
        sb.append('}');
        return sb.toString();
    }


    @Override
    public DatabaseObject clone() throws CloneNotSupportedException {
        // The object super.clone() returns is not used; the copy below is built field by field, so
        // all six persisted fields must be listed there.
        super.clone();

        TokenDatabaseObject cloned = new TokenDatabaseObject();
        // Copying id makes the clone refer to the same database row as the original.
        cloned.id = this.id;
        cloned.tokenId = this.tokenId;
        cloned.accessToken = this.accessToken;
        cloned.refreshToken = this.refreshToken;
        cloned.tokenType = this.tokenType;
        cloned.expiresIn = this.expiresIn;

        return cloned;
    }
}
