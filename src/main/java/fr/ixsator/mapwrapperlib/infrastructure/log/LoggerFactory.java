/*
 * Each create call builds a new Logger, returned as a LoggerWrapper.
 */
package fr.ixsator.mapwrapperlib.infrastructure.log;

public class LoggerFactory {

    public LoggerWrapper create() {
        return new Logger();
    }
}
