/*
 * Builds a UserDataWriter for Dagger by pulling a DaoFactory from its provider and handing it to
 * ApplicationModule.provideUserDataWriter. The module and provider are fixed at construction. Each
 * get() call asks the provider again and delegates to the static method, which turns a null result
 * into a NullPointerException.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.accessor.UserDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserDataWriterFactory implements Factory<UserDataWriter> {
  public final ApplicationModule module;

  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideUserDataWriterFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public UserDataWriter get() {
    return provideUserDataWriter(module, daoFactoryProvider.get());
  }

  public static ApplicationModule_ProvideUserDataWriterFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideUserDataWriterFactory(module, daoFactoryProvider);
  }

  /**
   * Static entry point for code that already holds a DaoFactory, so the module can be called
   * directly without going through the Provider.
   */
  public static UserDataWriter provideUserDataWriter(ApplicationModule instance,
      DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideUserDataWriter(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
