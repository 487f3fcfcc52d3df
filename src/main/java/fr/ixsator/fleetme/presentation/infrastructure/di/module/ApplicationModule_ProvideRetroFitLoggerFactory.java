/*
 * Supplies the RetroFitLogger by passing a LoggerWrapper to
 * ApplicationModule.provideRetroFitLogger. This happens either through get(), which resolves the
 * wrapper from its provider on every call, or through the static proxy, which takes a wrapper
 * directly. A null result fails with a NullPointerException in both cases.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.http.retrofit.RetroFitLogger;
import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRetroFitLoggerFactory
    implements Factory<RetroFitLogger> {
  public final ApplicationModule module;
  public final Provider<LoggerWrapper> loggerWrapperProvider;

  public ApplicationModule_ProvideRetroFitLoggerFactory(
      ApplicationModule module, Provider<LoggerWrapper> loggerWrapperProvider) {
    this.module = module;
    this.loggerWrapperProvider = loggerWrapperProvider;
  }

  /**
   * The wrapper is fetched anew on each call, so this factory keeps no logger between calls. Any
   * sharing depends on how loggerWrapperProvider itself is set up.
   */
  @Override
  public RetroFitLogger get() {
    return Preconditions.checkNotNull(module.provideRetroFitLogger(loggerWrapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRetroFitLoggerFactory create(
      ApplicationModule module, Provider<LoggerWrapper> loggerWrapperProvider) {
    return new ApplicationModule_ProvideRetroFitLoggerFactory(module, loggerWrapperProvider);
  }

  /** Proxies {@link ApplicationModule#provideRetroFitLogger(LoggerWrapper)}. */
  public static RetroFitLogger proxyProvideRetroFitLogger(ApplicationModule instance, LoggerWrapper loggerWrapper) {
    return Preconditions.checkNotNull(instance.provideRetroFitLogger(loggerWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
