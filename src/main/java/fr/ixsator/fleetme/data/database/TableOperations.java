/*
 * Table-level schema operations on a ConnectionSource for a given entity class, used by the
 * database helper to create, clear and drop tables.
 */
package fr.ixsator.fleetme.data.database;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * Table-level operations on the database.
 */
public interface TableOperations {

    /**
     * Only creates the table if it is missing, so calling it on an existing schema changes
     * nothing.
     */
    void createTableIfNotExists(final ConnectionSource connectionSource,
                                        final Class<?> dboClass) throws SQLException;

    /**
     * Works on the rows of the table for dboClass rather than on its definition.
     */
    void clearTable(final ConnectionSource connectionSource, final Class<?> dboClass)
            throws SQLException;

    /**
     * The database helper always passes true for b when upgrading.
     */
    void dropTable(ConnectionSource connectionSource, Class<?> entityClass, boolean b)
            throws SQLException;
}
