/*
 * Provides a FormValidationController by calling ActivityModule.provideFormValidationController,
 * which needs no other dependencies. The factory keeps only the module reference.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.controller.FormValidationController;

public final class ActivityModule_ProvideFormValidationControllerFactory implements Factory<FormValidationController> {
  public final ActivityModule module;

  public ActivityModule_ProvideFormValidationControllerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FormValidationController get() {
    // Delegates on every call, so whether the controller is shared or new per request depends on
    // the module.
    return provideFormValidationController(module);
  }

  public static ActivityModule_ProvideFormValidationControllerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFormValidationControllerFactory(module);
  }

  /**
   * Fails with a NullPointerException and this message if the module returns null.
   */
  public static FormValidationController provideFormValidationController(ActivityModule module) {
    return Preconditions.checkNotNull(
        module.provideFormValidationController(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
