/*
 * Abstraction for debug logging that takes a tag and a message.
 */
package fr.ixsator.mapwrapperlib.infrastructure.log;

public interface LoggerWrapper {
    void d(String tag, String message);
}
