/*
 * Supplies a DatabaseHelper from a TableOperations and a String, each taken from its own Provider.
 * get resolves the two in that order and hands them to ApplicationModule.provideDatabaseHelper
 * through the static proxy, which throws if the module returns null.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.database.DatabaseHelper;
import fr.ixsator.fleetme.data.database.TableOperations;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDatabaseHelperFactory implements Factory<DatabaseHelper> {
  public final ApplicationModule module;

  public final Provider<TableOperations> tableOperationsProvider;

  /**
   * This provider is typed only as String. Whatever String it supplies is passed unchanged as the
   * second argument of provideDatabaseHelper.
   */
  public final Provider<String> stringProvider;

  public ApplicationModule_ProvideDatabaseHelperFactory(ApplicationModule module,
      Provider<TableOperations> tableOperationsProvider, Provider<String> stringProvider) {
    this.module = module;
    this.tableOperationsProvider = tableOperationsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DatabaseHelper get() {
    // Both values are fetched anew on each call, with the table operations first.
    return proxyProvideDatabaseHelper(module, tableOperationsProvider.get(), stringProvider.get());
  }

  public static ApplicationModule_ProvideDatabaseHelperFactory create(ApplicationModule module,
      Provider<TableOperations> tableOperationsProvider, Provider<String> stringProvider) {
    return new ApplicationModule_ProvideDatabaseHelperFactory(module, tableOperationsProvider, stringProvider);
  }

  public static DatabaseHelper proxyProvideDatabaseHelper(ApplicationModule instance,
      TableOperations tableOperations, String string) {
    return Preconditions.checkNotNull(
        instance.provideDatabaseHelper(tableOperations, string), "Cannot return null from a non-@Nullable @Provides method");
  }
}
