/*
 * Exposes only a static method that passes an EventBus to
 * ApplicationModule.provideSignalRHandlerFactory and returns the SignalRHandlerFactory it builds.
 * It throws a NullPointerException if the module returns null, and it holds no state.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.signalr.SignalRHandlerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;

public final class ApplicationModule_ProvideSignalRHandlerFactoryFactory {

  /** Proxies {@link ApplicationModule#provideSignalRHandlerFactory(EventBus)}. */
  public static SignalRHandlerFactory proxyProvideSignalRHandlerFactory(ApplicationModule instance, EventBus eventBus) {
    return Preconditions.checkNotNull(instance.provideSignalRHandlerFactory(eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
