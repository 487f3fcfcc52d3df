/*
 * Local record of a passenger profile persisted through OrmLite, with every field mapped to a
 * column. getDatabaseId exposes the primary key to code that handles DatabaseObject generically,
 * toString renders every field for logging, and clone produces an independent copy by assigning
 * each field by hand. Any newly persisted field has to be added to both toString and clone to keep
 * them complete.
 */
package fr.ixsator.fleetme.data.database;

import com.j256.ormlite.field.DatabaseField;

public class PassengerDatabaseObject implements DatabaseObject, Cloneable {

    /**
     * id = true makes this the primary key with its value supplied by the code, not generated by
     * the database, so it must be set before create and equal ids overwrite each other on
     * createOrUpdate.
     */
    @DatabaseField(id = true)
    public int id;
    @DatabaseField
    public String idOnServer;
    @DatabaseField
    public String firstName;
    @DatabaseField
    public String lastName;
    @DatabaseField
    public String email;
    @DatabaseField
    public String password;
    @DatabaseField
    public String phoneNumber;
    @DatabaseField
    public String pendingPhoneNumber;
    @DatabaseField
    public String phonePlatform;
    @DatabaseField
    public String phoneId;
    @DatabaseField
    public String avatarImageUrl;
    /**
     * Primitive columns such as this default to 0 when the object is freshly built.
     */
    @DatabaseField
    public int ticketCount;
    @DatabaseField
    public String dateOfBirth;
    @DatabaseField
    public String networkId;
    @DatabaseField
    public long lastLoginTime;
    @DatabaseField
    public float ratingAverage;
    @DatabaseField
    public int ratingNumber;
    @DatabaseField
    public String subscriptionId;
    @DatabaseField
    public String promoCodeId;
    @DatabaseField
    public String promoCode;
    @DatabaseField
    public String biography;
    /**
     * Boxed Boolean, so the column can hold null for unknown as well as true or false, unlike
     * isValidatedByNetwork which defaults to false.
     */
    @DatabaseField
    public Boolean isSmoker;
    @DatabaseField
    public boolean isValidatedByNetwork;


    @Override
    public int getDatabaseId() {
        // Returns the id assigned by the code, not a database-generated value.
        return id;
    }

    @Override
    public String toString() {
        // id and the earlier string fields are wrapped in single quotes, while numeric fields and
        // those from subscriptionId on are printed bare, so a null prints as null in both forms.
        return "PassengerDatabaseObject{" +
                "id='" + id + '\'' +
                ", idOnServer='" + idOnServer + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", pendingPhoneNumber='" + pendingPhoneNumber + '\'' +
                ", phonePlatform='" + phonePlatform + '\'' +
                ", phoneId='" + phoneId + '\'' +
                ", avatarImageUrl='" + avatarImageUrl + '\'' +
                ", ticketCount=" + ticketCount +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", networkId='" + networkId + '\'' +
                ", lastLoginTime=" + lastLoginTime +
                ", ratingAverage=" + ratingAverage +
                ", ratingNumber=" + ratingNumber +
                ", subscriptionId=" + subscriptionId +
                ", promoCodeId=" + promoCodeId +
                ", promoCode=" + promoCode +
                ", biography=" + biography +
                ", isSmoker=" + isSmoker +
                ", isValidatedByNetwork=" + isValidatedByNetwork +
                '}';
    }

    @Override
    public DatabaseObject clone() throws CloneNotSupportedException {
        // The object super.clone() returns is dropped; the copy comes only from the assignments
        // below, so a new field left out of them reads as its default in the clone.
        super.clone();

        // Strings and the Boolean are immutable, so sharing their references makes the copy
        // independent of later changes to the original.
        PassengerDatabaseObject cloned = new PassengerDatabaseObject();
        cloned.id = this.id;
        cloned.idOnServer = this.idOnServer;
        cloned.firstName = this.firstName;
        cloned.lastName = this.lastName;
        cloned.email = this.email;
        cloned.password = this.password;
        cloned.phoneNumber = this.phoneNumber;
        cloned.pendingPhoneNumber = this.pendingPhoneNumber;
        cloned.phonePlatform = this.phonePlatform;
        cloned.phoneId = this.phoneId;
        cloned.avatarImageUrl = this.avatarImageUrl;
        cloned.ticketCount = this.ticketCount;
        cloned.dateOfBirth = this.dateOfBirth;
        cloned.networkId = this.networkId;
        cloned.lastLoginTime = this.lastLoginTime;
        cloned.ratingAverage = this.ratingAverage;
        cloned.ratingNumber = this.ratingNumber;
        cloned.subscriptionId = this.subscriptionId;
        cloned.promoCodeId = this.promoCodeId;
        cloned.promoCode = this.promoCode;
        cloned.biography = this.biography;
        cloned.isSmoker = this.isSmoker;
        cloned.isValidatedByNetwork = this.isValidatedByNetwork;

        return cloned;
    }

}
