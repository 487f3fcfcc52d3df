/*
 * Supplies a UserDataReader, the type of the last input of the request-interceptor factory, built
 * by ApplicationModule.provideUserDataReader from a DaoFactory. get() resolves a DaoFactory from
 * its provider and calls the module on each invocation, while the static proxy takes a DaoFactory
 * directly.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.accessor.UserDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserDataReaderFactory
    implements Factory<UserDataReader> {
  public final ApplicationModule module;
  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideUserDataReaderFactory(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  /**
   * A failing DaoFactory provider stops the call before the module runs. A null reader from the
   * module raises a NullPointerException instead of being returned.
   */
  @Override
  public UserDataReader get() {
    return Preconditions.checkNotNull(module.provideUserDataReader(daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideUserDataReaderFactory create(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideUserDataReaderFactory(module, daoFactoryProvider);
  }

  /** Proxies {@link ApplicationModule#provideUserDataReader(DaoFactory)}. */
  public static UserDataReader proxyProvideUserDataReader(ApplicationModule instance, DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideUserDataReader(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
