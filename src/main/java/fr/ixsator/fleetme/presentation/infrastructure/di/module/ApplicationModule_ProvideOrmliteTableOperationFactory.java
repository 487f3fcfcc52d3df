/*
 * Exposes ApplicationModule.provideTableOperations as a Dagger Factory for TableOperations with no
 * other inputs. Each get() calls the module through the static helper, which rejects a null
 * return.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.database.TableOperations;

public final class ApplicationModule_ProvideOrmliteTableOperationFactory implements Factory<TableOperations> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideOrmliteTableOperationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TableOperations get() {
    return provideTableOperations(module);
  }

  public static ApplicationModule_ProvideOrmliteTableOperationFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideOrmliteTableOperationFactory(module);
  }

  /**
   * The helper is named provideTableOperations, not after the class. It calls the module method of
   * the same name and throws a NullPointerException on null.
   */
  public static TableOperations provideTableOperations(ApplicationModule module) {
    return Preconditions.checkNotNull(module.provideTableOperations(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
