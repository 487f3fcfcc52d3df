/*
 * Reads the stored passenger by fetching every passenger row in one transaction and returning the
 * first.
 */
package fr.ixsator.fleetme.data.database.accessor;

import com.j256.ormlite.misc.TransactionManager;

import fr.ixsator.fleetme.data.database.Dao;
import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.PassengerDatabaseObject;
import fr.ixsator.fleetme.data.database.UnrecoverableDbException;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class UserDataReader {
    public final DaoFactory daoFactory;

    public UserDataReader(DaoFactory daoFactory) {
        this.daoFactory = daoFactory;
    }

    public PassengerDatabaseObject getUser() {
        final Dao<PassengerDatabaseObject, Integer> userDataBaseObjectDao = daoFactory.getDao(PassengerDatabaseObject.class);
        TransactionManager transactionManager = daoFactory.getTransactionManager();
        try {
            List<PassengerDatabaseObject> passengerDatabaseObjectList = transactionManager.callInTransaction(new Callable<List<PassengerDatabaseObject>>() {
                @Override
                public List<PassengerDatabaseObject> call() throws Exception {
                    return userDataBaseObjectDao.getAll();
                }
            });
            // Unlike TokenDataReader and FirebaseEndpointDataReader, this does not reject extra
            // rows. With two rows it returns the first one from getAll, and only an empty table
            // gives null.
            if(passengerDatabaseObjectList.isEmpty())
                return null;
            return passengerDatabaseObjectList.get(0);
        } catch (SQLException e) {
            // This exception is unchecked, so a database failure surfaces as a runtime exception
            // rather than as a null result.
            throw new UnrecoverableDbException("Database error when trying to get user data", e);
        }
    }
}
