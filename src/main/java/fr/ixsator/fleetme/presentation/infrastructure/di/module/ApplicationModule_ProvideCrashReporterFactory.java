/*
 * Supplies a CrashReporter by calling ApplicationModule.provideCrashReporter through a static
 * proxy. get does nothing beyond delegating to it.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.debug.CrashReporter;

public final class ApplicationModule_ProvideCrashReporterFactory implements Factory<CrashReporter> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCrashReporterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CrashReporter get() {
    return proxyProvideCrashReporter(module);
  }

  public static CrashReporter proxyProvideCrashReporter(ApplicationModule instance) {
    // The module method must not return null, or checkNotNull throws with the message below.
    return Preconditions.checkNotNull(
        instance.provideCrashReporter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
