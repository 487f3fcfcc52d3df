/*
 * Hands Dagger a LocationEventBroadcaster by calling
 * ApplicationModule.provideLocationEventBroadcaster on each get(). Preconditions rejects a null
 * result with a NullPointerException.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.controller.LocationEventBroadcaster;

public final class ApplicationModule_ProvideLocationEventBroadcasterFactory implements Factory<LocationEventBroadcaster> {
  /**
   * Private, and the class has no create() method, so the factory can only be built through its
   * public constructor.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideLocationEventBroadcasterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocationEventBroadcaster get() {
    return provideLocationEventBroadcaster(module);
  }

  public static LocationEventBroadcaster provideLocationEventBroadcaster(ApplicationModule module) {
    return Preconditions.checkNotNull(module.provideLocationEventBroadcaster(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
