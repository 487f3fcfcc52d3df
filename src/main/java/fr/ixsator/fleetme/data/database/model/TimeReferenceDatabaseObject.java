/*
 * ORMLite row that pairs a long nanoTime value with a server Date, under a generated id.
 */
package fr.ixsator.fleetme.data.database.model;

import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.fleetme.data.database.DatabaseObject;

import java.util.Date;

@SuppressWarnings("WeakerAccess")
public class TimeReferenceDatabaseObject implements DatabaseObject {

    /**
     * Column names are public constants so queries can use them; changing one renames the column
     * that this mapping reads and writes.
     */
    public static final String TIMER_FIELD_ID = "timeReferenceId";
    public static final String TIMER_FIELD_NANO_TIME = "nanoTime";
    public static final String TIMER_FIELD_SERVER_TIME = "timeOnServer";

    @DatabaseField(generatedId = true, columnName = TIMER_FIELD_ID)
    public int id;

    @DatabaseField(columnName = TIMER_FIELD_NANO_TIME)
    public long nanoTime;

    @DatabaseField(columnName = TIMER_FIELD_SERVER_TIME)
    public Date timeOnServer;

    @Override
    public int getDatabaseId() {
        return id;
    }

    @Override
    public DatabaseObject clone() throws CloneNotSupportedException {
        return null;
    }
}
