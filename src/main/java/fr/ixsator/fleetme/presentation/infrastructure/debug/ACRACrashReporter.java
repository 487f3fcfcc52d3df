package fr.ixsator.fleetme.presentation.infrastructure.debug;

/**
 * The crash reporter the application module supplies. CrashReporter declares nothing, so there is
 * nothing to implement.
 */
public class ACRACrashReporter implements CrashReporter {

    public ACRACrashReporter() {
    }
}
