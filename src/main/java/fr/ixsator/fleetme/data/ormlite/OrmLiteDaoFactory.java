/*
 * Wraps the database helper's ORMLite Daos in the app's Dao type and hands out transaction
 * managers over the helper's connection source.
 */
package fr.ixsator.fleetme.data.ormlite;

import com.j256.ormlite.misc.TransactionManager;

import fr.ixsator.fleetme.data.database.Dao;
import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.DatabaseHelper;
import fr.ixsator.fleetme.data.database.DatabaseObject;
import fr.ixsator.fleetme.data.database.UnrecoverableDbException;

import java.sql.SQLException;

/**
 * Gives the app's Dao for an entity type, backed by the ORMLite Dao of the database helper.
 */
public class OrmLiteDaoFactory implements DaoFactory {

    public final DatabaseHelper databaseHelper;

    public OrmLiteDaoFactory(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    @Override
    public <T extends DatabaseObject> Dao<T, Integer> getDao(Class<T> entityType) throws UnrecoverableDbException {
        try {
            com.j256.ormlite.dao.Dao<T, Integer> dao = databaseHelper.getDao(entityType);
            return new OrmLiteDao<>(dao);
        } catch (SQLException e) {
            // An SQLException is rethrown as UnrecoverableDbException with the entity's simple
            // name in the message, so callers of getDao see only the app's own exception type.
            throw new UnrecoverableDbException("Database error when trying to get the dao of " + entityType.getSimpleName(), e);
        }
    }

    @Override
    public TransactionManager getTransactionManager() {
        // A new manager on each call; all of them share the helper's connection source, so
        // transactions run against the same database.
        return new TransactionManager(databaseHelper.getConnectionSource());
    }
}
