/*
 * Supplies a DialogBoxFactory from ActivityModule.provideDialogBoxFactory. That method takes no
 * dependencies, so the factory holds only the module. Each get() calls the module again and turns
 * a null result into a NullPointerException.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;

public final class ActivityModule_ProvideDialogBoxFactoryFactory implements Factory<DialogBoxFactory> {
  public final ActivityModule module;

  public ActivityModule_ProvideDialogBoxFactoryFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DialogBoxFactory get() {
    return provideDialogBoxFactory(module);
  }

  public static ActivityModule_ProvideDialogBoxFactoryFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDialogBoxFactoryFactory(module);
  }

  /**
   * This static form runs the same null-checked call without needing a factory instance.
   */
  public static DialogBoxFactory provideDialogBoxFactory(ActivityModule module) {
    return Preconditions.checkNotNull(
        module.provideDialogBoxFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
