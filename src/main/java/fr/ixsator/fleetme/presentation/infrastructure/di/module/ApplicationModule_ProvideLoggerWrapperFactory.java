/*
 * Exposes ApplicationModule.provideLoggerWrapper as a Dagger Factory with no inputs. Each get()
 * calls the module through the static helper, which rejects a null return.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;

public final class ApplicationModule_ProvideLoggerWrapperFactory implements Factory<LoggerWrapper> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideLoggerWrapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LoggerWrapper get() {
    // Nothing is cached, so each call returns whatever instance the module hands back, whether new
    // or shared.
    return provideLoggerWrapper(module);
  }

  public static ApplicationModule_ProvideLoggerWrapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLoggerWrapperFactory(module);
  }

  public static LoggerWrapper provideLoggerWrapper(ApplicationModule module) {
    return Preconditions.checkNotNull(module.provideLoggerWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
