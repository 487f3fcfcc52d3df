/*
 * Supplies a FirebaseEndpointDataWriter to Dagger by getting a DaoFactory from its provider on
 * each get() and passing it to ApplicationModule.provideFirebaseEndpointDataWriter. The static
 * helper makes the module call and the null check, so get() and direct callers follow the same
 * path. create() only wraps the constructor.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.accessor.FirebaseEndpointDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirebaseEndpointDataWriterFactory implements Factory<FirebaseEndpointDataWriter> {
  public final ApplicationModule module;

  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideFirebaseEndpointDataWriterFactory(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public FirebaseEndpointDataWriter get() {
    // The DaoFactory is resolved on every call and no writer is kept, so each get() returns
    // whatever the module builds at that moment.
    return provideFirebaseEndpointDataWriter(module, daoFactoryProvider.get());
  }

  public static ApplicationModule_ProvideFirebaseEndpointDataWriterFactory create(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideFirebaseEndpointDataWriterFactory(module, daoFactoryProvider);
  }

  public static FirebaseEndpointDataWriter provideFirebaseEndpointDataWriter(ApplicationModule module,
      DaoFactory daoFactory) {
    // A null result from the module becomes a NullPointerException carrying this message instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(module.provideFirebaseEndpointDataWriter(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
