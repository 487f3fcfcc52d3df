package fr.ixsator.fleetme.domain.infrastructure;

/**
 * Logging seen from the domain. info, debug and error are the long names some callers use for i, d and e.
 */
public interface LoggerWrapper {

    void d(String tag, String message);

    void e(String tag, String message, Throwable throwable);

    void i(String tag, String message);

    void log(String msg);

    default void debug(String tag, String message) {
        d(tag, message);
    }

    default void info(String tag, String message) {
        i(tag, message);
    }

    default void error(String tag, String message, Throwable throwable) {
        e(tag, message, throwable);
    }
}
