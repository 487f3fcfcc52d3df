package fr.ixsator.fleetme.data.database;

import com.j256.ormlite.misc.TransactionManager;

/**
 * Factory for retrieving the Dao according to the type of entity it receives.
 */
public interface DaoFactory {

    <T extends DatabaseObject> Dao<T, Integer> getDao(Class<T> entityType) throws UnrecoverableDbException;

    /**
     * Several Dao calls can share one transaction through this manager, as DatabaseObjectDeleter
     * does.
     */
    TransactionManager getTransactionManager();
}
