/*
 * Supplies a DaoFactory built on a DatabaseHelper. get pulls the helper from
 * databaseHelperProvider on each call and passes it to ApplicationModule.provideDaoFactory through
 * the static proxy, which throws NullPointerException on a null result. The create method only
 * stores the module and the provider, so nothing is resolved until get.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.database.DaoFactory;
import fr.ixsator.fleetme.data.database.DatabaseHelper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDaoFactoryFactory implements Factory<DaoFactory> {
  public final ApplicationModule module;

  public final Provider<DatabaseHelper> databaseHelperProvider;

  public ApplicationModule_ProvideDaoFactoryFactory(ApplicationModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public DaoFactory get() {
    // The helper is resolved before the module method runs, on every call.
    return proxyProvideDaoFactory(module, databaseHelperProvider.get());
  }

  public static ApplicationModule_ProvideDaoFactoryFactory create(ApplicationModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new ApplicationModule_ProvideDaoFactoryFactory(module, databaseHelperProvider);
  }

  public static DaoFactory proxyProvideDaoFactory(ApplicationModule instance,
      DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNull(
        instance.provideDaoFactory(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
