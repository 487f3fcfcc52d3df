/*
 * Provides a Navigator that ApplicationModule builds from a LoggerWrapper, which is resolved from
 * its provider on every get(). The static helper passes the logger to the module and rejects a
 * null Navigator.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNavigatorFactory implements Factory<Navigator> {
  public final ApplicationModule module;

  public final Provider<LoggerWrapper> loggerWrapperProvider;

  public ApplicationModule_ProvideNavigatorFactory(ApplicationModule module,
      Provider<LoggerWrapper> loggerWrapperProvider) {
    this.module = module;
    this.loggerWrapperProvider = loggerWrapperProvider;
  }

  @Override
  public Navigator get() {
    // Fetching the logger inside get() rather than in the constructor leaves its resolution until
    // a Navigator is actually requested.
    return provideNavigator(module, loggerWrapperProvider.get());
  }

  public static ApplicationModule_ProvideNavigatorFactory create(ApplicationModule module,
      Provider<LoggerWrapper> loggerWrapperProvider) {
    return new ApplicationModule_ProvideNavigatorFactory(module, loggerWrapperProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null for the given
   * logger.
   */
  public static Navigator provideNavigator(ApplicationModule module, LoggerWrapper loggerWrapper) {
    return Preconditions.checkNotNull(module.provideNavigator(loggerWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
