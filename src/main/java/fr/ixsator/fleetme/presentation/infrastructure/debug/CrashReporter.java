/*
 * Empty interface with no methods, injected into CrashReporterWrapper's public field.
 */
package fr.ixsator.fleetme.presentation.infrastructure.debug;

public interface CrashReporter {
}
