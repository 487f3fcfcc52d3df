/*
 * Hands out the DrawerLayoutFactory built by ActivityModule.provideDrawerLayoutFactory. The module
 * is its only input, so get() simply delegates each time it is called.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.drawer.DrawerLayoutFactory;

public final class ActivityModule_ProvideDrawerLayoutFactoryFactory implements Factory<DrawerLayoutFactory> {
  public final ActivityModule module;

  public ActivityModule_ProvideDrawerLayoutFactoryFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DrawerLayoutFactory get() {
    return provideDrawerLayoutFactory(module);
  }

  public static ActivityModule_ProvideDrawerLayoutFactoryFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDrawerLayoutFactoryFactory(module);
  }

  /**
   * Checks the module's result, so a null is reported at once as a NullPointerException with this
   * message instead of reaching an injection site.
   */
  public static DrawerLayoutFactory provideDrawerLayoutFactory(ActivityModule module) {
    return Preconditions.checkNotNull(
        module.provideDrawerLayoutFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
