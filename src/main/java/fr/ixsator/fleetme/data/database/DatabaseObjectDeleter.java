package fr.ixsator.fleetme.data.database;

import com.j256.ormlite.misc.TransactionManager;

import java.sql.SQLException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Deletes all the records of the table behind a Dao.
 */
public class DatabaseObjectDeleter {

    /**
     * The empty constructor is annotated so that Dagger can build the deleter.
     */
    @Inject
    public DatabaseObjectDeleter() {
    }

    /**
     * If deleteAll fails, the transaction is rolled back and the failure surfaces as SQLException.
     */
    public void delete(final Dao<?, ?> dao, TransactionManager transactionManager)
            throws SQLException {


        // Erase all the records of the table inside a transaction
        transactionManager.callInTransaction(new Callable<Object>() {

            @Override
            public Object call() throws Exception {
                dao.deleteAll();
                return null;
            }
        });
    }
}
