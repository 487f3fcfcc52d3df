/*
 * Wraps a checked SQLException in an unchecked exception and keeps it as the cause.
 */
package fr.ixsator.fleetme.data.exception;

import java.sql.SQLException;

public class CustomRuntimeException extends RuntimeException {

    public CustomRuntimeException(SQLException cause) {
        super(cause);
    }
}
