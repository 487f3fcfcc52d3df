/*
 * Supplies a TokenDataWriter from ApplicationModule.provideTokenDataWriter, given a DaoFactory,
 * the same input type the TokenDataReader factory uses. get() draws a DaoFactory from its provider
 * each time, while the static proxy receives one directly.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.accessor.TokenDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTokenDataWriterFactory
    implements Factory<TokenDataWriter> {
  public final ApplicationModule module;
  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideTokenDataWriterFactory(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  /**
   * Each call yields a writer straight from the module, with no caching here. A null result is
   * turned into a NullPointerException with a fixed message.
   */
  @Override
  public TokenDataWriter get() {
    return Preconditions.checkNotNull(module.provideTokenDataWriter(daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideTokenDataWriterFactory create(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideTokenDataWriterFactory(module, daoFactoryProvider);
  }

  /** Proxies {@link ApplicationModule#provideTokenDataWriter(DaoFactory)}. */
  public static TokenDataWriter proxyProvideTokenDataWriter(ApplicationModule instance, DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideTokenDataWriter(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
