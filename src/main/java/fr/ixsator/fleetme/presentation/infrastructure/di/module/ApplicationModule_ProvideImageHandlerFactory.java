/*
 * Wraps ApplicationModule.provideImageHandler as a Dagger Factory with no dependencies. It calls
 * the module on every get() and, through Preconditions, throws a NullPointerException if the
 * module returns null.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;

public final class ApplicationModule_ProvideImageHandlerFactory implements Factory<ImageHandler> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideImageHandlerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ImageHandler get() {
    return provideImageHandler(module);
  }

  /**
   * Static alternative to the constructor. It returns a new factory each time and holds only the
   * module reference.
   */
  public static ApplicationModule_ProvideImageHandlerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideImageHandlerFactory(module);
  }

  public static ImageHandler provideImageHandler(ApplicationModule module) {
    return Preconditions.checkNotNull(module.provideImageHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
