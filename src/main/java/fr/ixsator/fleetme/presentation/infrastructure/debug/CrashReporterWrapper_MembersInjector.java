/*
 * Dagger members injector that sets CrashReporterWrapper's public crashReporter field from a
 * Provider.
 */
package fr.ixsator.fleetme.presentation.infrastructure.debug;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrashReporterWrapper_MembersInjector implements MembersInjector<CrashReporterWrapper> {
  private final Provider<CrashReporter> crashReporterProvider;

  public CrashReporterWrapper_MembersInjector(Provider<CrashReporter> crashReporterProvider) {
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public void injectMembers(CrashReporterWrapper instance) {
    // Provider.get runs on every injection, so whether instances share a reporter depends on that
    // provider.
    injectCrashReporter(instance, crashReporterProvider.get());
  }

  /**
   * Static entry point taking a ready CrashReporter instead of the provider.
   */
  public static void injectCrashReporter(CrashReporterWrapper instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }
}
