/*
 * Supplies a TokenDataReader, the type that ApplicationModule_ProvideRequestInterceptorFactory
 * takes first, built by ApplicationModule.provideTokenDataReader from a DaoFactory. get() resolves
 * the DaoFactory and calls the module on every invocation, while the static proxy takes a
 * DaoFactory already in hand.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.accessor.TokenDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTokenDataReaderFactory
    implements Factory<TokenDataReader> {
  public final ApplicationModule module;
  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideTokenDataReaderFactory(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  /**
   * The DaoFactory provider is queried before the module runs, so a failure there means no reader
   * is built. A null reader from the module raises a NullPointerException instead of being
   * returned.
   */
  @Override
  public TokenDataReader get() {
    return Preconditions.checkNotNull(module.provideTokenDataReader(daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideTokenDataReaderFactory create(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideTokenDataReaderFactory(module, daoFactoryProvider);
  }

  /** Proxies {@link ApplicationModule#provideTokenDataReader(DaoFactory)}. */
  public static TokenDataReader proxyProvideTokenDataReader(ApplicationModule instance, DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideTokenDataReader(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
