/*
 * Returns a new ReleaseLogger on every call.
 */
package fr.ixsator.fleetme.presentation.log;

import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;

public class LoggerFactory {

    public LoggerWrapper createLogger(){
        return new ReleaseLogger();
    }
}
