/*
 * Writes the Firebase endpoint table with two operations, one that clears it and one that inserts
 * or updates a single row. Each runs in its own transaction obtained from the DaoFactory.
 * storeEndpoint does not clear the table first, so FirebaseEndpointDataReader.getEndpointId
 * returns null if the table ever holds several rows. Callers who need a clean single row call
 * deleteAllEndpoints beforehand. Those two calls are separate transactions, and that pairing is
 * left to the caller.
 */
package fr.ixsator.fleetme.data.database.accessor;

import com.j256.ormlite.misc.TransactionManager;

import fr.ixsator.fleetme.data.database.Dao;
import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.UnrecoverableDbException;
import fr.ixsator.fleetme.data.database.model.FirebaseEndpointDatabaseObject;
import fr.ixsator.fleetme.data.log.Logger;

import java.sql.SQLException;
import java.util.concurrent.Callable;

public class FirebaseEndpointDataWriter {
    /**
     * Log tag, for example "FLEETME FirebaseEndpointDataWriter".
     */
    public static final String TAG = "FLEETME " + FirebaseEndpointDataWriter.class.getSimpleName();
    public final DaoFactory daoFactory;

    public FirebaseEndpointDataWriter(DaoFactory daoFactory) {
        this.daoFactory = daoFactory;
    }

    public void deleteAllEndpoints(){
        final Dao<FirebaseEndpointDatabaseObject, Integer> dao = daoFactory.getDao(FirebaseEndpointDatabaseObject.class);
        TransactionManager transactionManager = daoFactory.getTransactionManager();
        try {
            // callInTransaction needs a Callable that returns a value, so this one returns null.
            // The delete commits when call returns and is rolled back if it throws.
            transactionManager.callInTransaction(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    dao.deleteAll();
                    return null;
                }
            });
        } catch (SQLException e) {
            throw new UnrecoverableDbException("Database error when trying to delete firebase endpoint", e);
        }
    }

    public void storeEndpoint(final FirebaseEndpointDatabaseObject firebaseEndpointDatabaseObject) {
        // toString is called on the argument before any database work, so a null endpoint throws
        // NullPointerException here and nothing is written.
        Logger.getInstance().i(TAG, "FirebaseEndpointDataWriter.storeEndpoint #31 " + firebaseEndpointDatabaseObject.toString());
        final Dao<FirebaseEndpointDatabaseObject, Integer> dao = daoFactory.getDao(FirebaseEndpointDatabaseObject.class);
        TransactionManager transactionManager = daoFactory.getTransactionManager();
        try {
            transactionManager.callInTransaction(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    dao.createOrUpdate(firebaseEndpointDatabaseObject);
                    return null;
                }
            });
        } catch (SQLException e) {
            throw new UnrecoverableDbException("Database error when trying to get create firebase endpoint response data", e);
        }
    }
}
