package fr.ixsator.fleetme.data.database;

import java.sql.SQLException;

/**
 * Exception thrown when the database is in an unrecoverable state.
 */
public class UnrecoverableDbException extends RuntimeException {

    /**
     * Unchecked, so getDao can declare it without forcing callers to catch it. The SQLException is
     * kept as the cause.
     */
    public UnrecoverableDbException(String message, SQLException e) {
        super(message, e);
    }
}
