/*
 * Writes the passenger table that UserDataReader reads, offering a full clear and a single
 * insert-or-update. Each runs in its own transaction from the DaoFactory. storeUser does not
 * remove existing rows, and UserDataReader returns the first of several. Callers replacing a
 * passenger should therefore call deleteAll first, keeping in mind that the two calls are not
 * atomic together.
 */
package fr.ixsator.fleetme.data.database.accessor;

import com.j256.ormlite.misc.TransactionManager;

import fr.ixsator.fleetme.data.database.Dao;
import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.PassengerDatabaseObject;
import fr.ixsator.fleetme.data.database.UnrecoverableDbException;

import java.sql.SQLException;
import java.util.concurrent.Callable;

public class UserDataWriter {
    public final DaoFactory daoFactory;

    public UserDataWriter(DaoFactory daoFactory) {
        this.daoFactory = daoFactory;
    }

    public void deleteAll(){
        final Dao<PassengerDatabaseObject, Integer> dao = daoFactory.getDao(PassengerDatabaseObject.class);
        TransactionManager transactionManager = daoFactory.getTransactionManager();
        try {
            // The null return only satisfies the Callable contract. The delete commits when call
            // returns normally.
            transactionManager.callInTransaction(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    dao.deleteAll();
                    return null;
                }
            });
        } catch (SQLException e) {
            throw new UnrecoverableDbException("Database error when trying to get create user data", e);
        }
    }

    public void storeUser(final PassengerDatabaseObject passengerDatabaseObject) {
        final Dao<PassengerDatabaseObject, Integer> dao = daoFactory.getDao(PassengerDatabaseObject.class);
        TransactionManager transactionManager = daoFactory.getTransactionManager();
        try {
            transactionManager.callInTransaction(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    // A null passengerDatabaseObject is passed to the DAO without a check here.
                    // Any exception from the DAO rolls the transaction back.
                    dao.createOrUpdate(passengerDatabaseObject);
                    return null;
                }
            });
        } catch (SQLException e) {
            throw new UnrecoverableDbException("Database error when trying to get create user data", e);
        }
    }
}
