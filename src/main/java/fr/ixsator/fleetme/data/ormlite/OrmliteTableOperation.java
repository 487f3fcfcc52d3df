/*
 * Implements the app's table operations by delegating each one to ORMLite's TableUtils on the
 * connection source passed in. Callers choose which database is touched, and SQLException reaches
 * them unchanged.
 */
package fr.ixsator.fleetme.data.ormlite;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import fr.ixsator.fleetme.data.database.TableOperations;

import java.sql.SQLException;

/**
 * Table operations done with ORMLite's TableUtils.
 */
public class OrmliteTableOperation implements TableOperations {

    @Override
    public void createTableIfNotExists(ConnectionSource connectionSource, Class<?> dboClass) throws SQLException {
        TableUtils.createTableIfNotExists(connectionSource, dboClass);
    }

    @Override
    public void clearTable(ConnectionSource connectionSource, Class<?> dboClass) throws SQLException {
        // Deletes every row but keeps the table and its schema, unlike dropTable.
        TableUtils.clearTable(connectionSource, dboClass);
    }

    @Override
    public void dropTable(ConnectionSource connectionSource, Class<?> entityClass, boolean ignoreErrors) throws SQLException {
        TableUtils.dropTable(connectionSource, entityClass, ignoreErrors);
    }
}
