/*
 * Supplies a TimeReferenceDataWriter that ApplicationModule.provideTimeReferenceDataWriter builds
 * from a DaoFactory. The same DaoFactory input type feeds the token reader, token writer and user
 * reader factories. get() fetches the DaoFactory from its provider and passes it on each call,
 * while the static proxy takes one directly.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.accessor.TimeReferenceDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTimeReferenceDataWriterFactory
    implements Factory<TimeReferenceDataWriter> {
  public final ApplicationModule module;
  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideTimeReferenceDataWriterFactory(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  /**
   * No writer is kept between calls. Each invocation asks the provider for a DaoFactory and the
   * module for a writer, and a null writer triggers a NullPointerException.
   */
  @Override
  public TimeReferenceDataWriter get() {
    return Preconditions.checkNotNull(module.provideTimeReferenceDataWriter(daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideTimeReferenceDataWriterFactory create(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideTimeReferenceDataWriterFactory(module, daoFactoryProvider);
  }

  /** Proxies {@link ApplicationModule#provideTimeReferenceDataWriter(DaoFactory)}. */
  public static TimeReferenceDataWriter proxyProvideTimeReferenceDataWriter(ApplicationModule instance, DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideTimeReferenceDataWriter(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
