/*
 * Supplies a PermissionsController from ActivityModule.providePermissionsController, which takes
 * no dependencies, so the factory holds only the module.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionsController;

public final class ActivityModule_ProvidePermissionsControllerFactory implements Factory<PermissionsController> {
  public final ActivityModule module;

  public ActivityModule_ProvidePermissionsControllerFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static method so both paths share one non-null check; a null from the module
   * throws NullPointerException.
   */
  @Override
  public PermissionsController get() {
    return providePermissionsController(module);
  }

  public static PermissionsController providePermissionsController(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providePermissionsController(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
