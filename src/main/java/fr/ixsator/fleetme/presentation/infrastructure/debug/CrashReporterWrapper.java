/*
 * Holds a CrashReporter, which stays null until member injection fills it.
 */
package fr.ixsator.fleetme.presentation.infrastructure.debug;

import javax.inject.Inject;

public class CrashReporterWrapper {

    @Inject
    public CrashReporter crashReporter;

    @Inject
    public CrashReporterWrapper(){
    }
}
