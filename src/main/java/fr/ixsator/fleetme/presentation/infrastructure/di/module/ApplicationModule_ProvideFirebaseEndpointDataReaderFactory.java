/*
 * Supplies a FirebaseEndpointDataReader to Dagger by getting a DaoFactory from its provider on
 * each get() and passing it to ApplicationModule.provideFirebaseEndpointDataReader. The static
 * helper makes the module call and the null check, so get() and direct callers follow the same
 * path. create() only wraps the constructor.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.accessor.FirebaseEndpointDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirebaseEndpointDataReaderFactory implements Factory<FirebaseEndpointDataReader> {
  public final ApplicationModule module;

  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideFirebaseEndpointDataReaderFactory(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public FirebaseEndpointDataReader get() {
    // The DaoFactory is resolved on every call and nothing is cached here, so any reuse of one
    // reader must come from scoping in the component.
    return provideFirebaseEndpointDataReader(module, daoFactoryProvider.get());
  }

  public static ApplicationModule_ProvideFirebaseEndpointDataReaderFactory create(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideFirebaseEndpointDataReaderFactory(module, daoFactoryProvider);
  }

  public static FirebaseEndpointDataReader provideFirebaseEndpointDataReader(ApplicationModule module,
      DaoFactory daoFactory) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(module.provideFirebaseEndpointDataReader(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
