/*
 * Opens the SQLCipher-encrypted SQLite database through OrmLite and builds its schema from a fixed
 * list of entity classes. The constructor fills tableList, getPassword supplies the key the helper
 * opens the database with, onCreate creates each listed table, and onUpgrade drops and recreates
 * them, discarding stored rows. All table work is handed to the injected TableOperations, and any
 * SQLException is rethrown unchecked.
 */
package fr.ixsator.fleetme.data.database;

import android.content.Context;

import com.j256.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import fr.ixsator.fleetme.data.database.model.FirebaseEndpointDatabaseObject;
import fr.ixsator.fleetme.data.database.model.TimeReferenceDatabaseObject;
import fr.ixsator.fleetme.data.exception.CustomRuntimeException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Database helper class used to manage the creation and upgrading of the encrypted database.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Creation and drop both walk this list in insertion order; a new entity class must be added
     * here or it gets no table.
     */
    public final List<Class<? extends DatabaseObject>> tableList = new ArrayList<>();
    public final TableOperations tableOperations;
    /**
     * Kept as a field so getPassword can return it whenever the helper opens the database.
     */
    public final String databasePassword;

    public DatabaseHelper(Context context, String databaseName, int databaseVersion,
                          TableOperations tableOperations, int databaseConfigResId,
                          String databasePassword) {
        // The null argument leaves OrmLite to use its default cursor factory; databaseConfigResId
        // points at the OrmLite table configuration resource.
        super(context, databaseName, null, databaseVersion, databaseConfigResId);
        this.tableOperations = tableOperations;
        this.databasePassword = databasePassword;

        // These four classes are the complete schema this helper manages.
        this.tableList.add(PassengerDatabaseObject.class);
        this.tableList.add(TimeReferenceDatabaseObject.class);
        this.tableList.add(TokenDatabaseObject.class);
        this.tableList.add(FirebaseEndpointDatabaseObject.class);

    }

    @Override
    public String getPassword() {
        return this.databasePassword;
    }

    /**
     * Called when the database is first created. Creates every table that does not exist yet.
     */
    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {

        try {
            for (final Class<? extends DatabaseObject> entityClass : this.tableList) {
                // Each call only creates a table that is not already present, so running onCreate
                // again leaves existing tables and their rows untouched.
                this.tableOperations.createTableIfNotExists(connectionSource, entityClass);
            }
        } catch (SQLException e) {
            // onCreate cannot declare SQLException, so failures surface as an unchecked exception
            // that aborts opening the database.
            throw new CustomRuntimeException(e);
        }
    }

    /**
     * Called when the database version increases. Drops the tables and creates them again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
                          int oldVersion, int newVersion) {

        try {

            for (final Class<? extends DatabaseObject> entityClass : this.tableList) {
                // After this drop, onCreate runs and recreates every missing table, including the
                // one just dropped, so each upgrade loses every row in every listed table.
                this.tableOperations.dropTable(connectionSource, entityClass, true);
                this.onCreate(database, connectionSource);
            }
        } catch (SQLException e) {
            // A failed drop or recreate stops the loop, leaving the tables that come later in the
            // list untouched.
            throw new CustomRuntimeException(e);
        }
    }
}
