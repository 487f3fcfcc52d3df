/*
 * Reads the stored Firebase endpoint row from the local database. It uses a DAO and a transaction
 * manager taken from the injected DaoFactory. getEndpointId fetches every row inside one
 * transaction and returns a value only when the table holds exactly one row. Callers get null both
 * for an empty table and for a table holding several rows.
 */
package fr.ixsator.fleetme.data.database.accessor;

import com.j256.ormlite.misc.TransactionManager;

import fr.ixsator.fleetme.data.database.Dao;
import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.UnrecoverableDbException;
import fr.ixsator.fleetme.data.database.model.FirebaseEndpointDatabaseObject;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class FirebaseEndpointDataReader {
    public static final int ONE_TUPLE = 1;
    public final DaoFactory daoFactory;

    public FirebaseEndpointDataReader(DaoFactory daoFactory) {
        this.daoFactory = daoFactory;
    }

    /**
     * True only for a list of exactly one element, so a list of size 2 gives false. A null list
     * throws NullPointerException.
     */
    public static boolean hasASingleTuple(List list) {
        return list.size() == ONE_TUPLE;
    }

    public FirebaseEndpointDatabaseObject getEndpointId() {
        final Dao<FirebaseEndpointDatabaseObject, Integer> endpointDao = daoFactory.getDao(FirebaseEndpointDatabaseObject.class);
        TransactionManager transactionManager = daoFactory.getTransactionManager();
        try {
            List<FirebaseEndpointDatabaseObject> firebaseEndpointDatabaseObjectList = transactionManager.callInTransaction(new Callable<List<FirebaseEndpointDatabaseObject>>() {
                @Override
                public List<FirebaseEndpointDatabaseObject> call() throws Exception {
                    return endpointDao.getAll();
                }
            });
            // Zero rows and two or more rows both give null, so a caller cannot tell a missing
            // endpoint from an ambiguous one.
            if(firebaseEndpointDatabaseObjectList.isEmpty() || !hasASingleTuple(firebaseEndpointDatabaseObjectList))
                return null;
            return firebaseEndpointDatabaseObjectList.get(0);
        } catch (SQLException e) {
            // The method declares no checked exceptions, so this exception is unchecked and a
            // database failure reaches callers as a runtime exception.
            throw new UnrecoverableDbException("Database error when trying to get token response data", e);
        }
    }
}
