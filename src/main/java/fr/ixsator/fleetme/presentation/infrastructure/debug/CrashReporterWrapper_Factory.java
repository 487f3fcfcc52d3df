/*
 * Dagger factory returning a new CrashReporterWrapper per call; its crashReporter field stays
 * unset until CrashReporterWrapper_MembersInjector runs.
 */
package fr.ixsator.fleetme.presentation.infrastructure.debug;

import dagger.internal.Factory;

public final class CrashReporterWrapper_Factory implements Factory<CrashReporterWrapper> {
  @Override
  public CrashReporterWrapper get() {
    return newInstance();
  }

  public static CrashReporterWrapper newInstance() {
    return new CrashReporterWrapper();
  }
}
