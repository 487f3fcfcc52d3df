/*
 * Supplies a ConnectivityEventBroadcaster from
 * ApplicationModule.provideConnectivityEventBroadcaster, which takes no inputs. The module is held
 * in a private field, and the class is built only through its constructor.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.controller.ConnectivityEventBroadcaster;

public final class ApplicationModule_ProvideConnectivityEventBroadcasterFactory implements Factory<ConnectivityEventBroadcaster> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideConnectivityEventBroadcasterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityEventBroadcaster get() {
    return proxyProvideConnectivityEventBroadcaster(module);
  }

  public static ConnectivityEventBroadcaster proxyProvideConnectivityEventBroadcaster(
      ApplicationModule instance) {
    // A null from the module is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNull(
        instance.provideConnectivityEventBroadcaster(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
