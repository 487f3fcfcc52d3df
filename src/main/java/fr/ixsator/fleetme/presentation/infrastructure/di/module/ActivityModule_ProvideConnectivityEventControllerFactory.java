/*
 * Supplies a ConnectivityEventController through Dagger's Factory interface. It pulls an EventBus,
 * a BaseActivityVisualStateController, a ClickListenerFactory and a ConnectivityManagerWrapper
 * from their providers and hands them to ActivityModule.provideConnectivityEventController.
 * Nothing is resolved when the factory is constructed. The work happens only when get() is called,
 * and each call resolves the four providers and calls the module again. Any reuse of instances
 * therefore depends on the providers and the module, not on this class. A null result from the
 * module is turned into an exception rather than passed on.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.infrastructure.telephony.ConnectivityManagerWrapper;
import fr.ixsator.fleetme.presentation.controller.BaseActivityVisualStateController;
import fr.ixsator.fleetme.presentation.controller.ConnectivityEventController;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class ActivityModule_ProvideConnectivityEventControllerFactory implements Factory<ConnectivityEventController> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<BaseActivityVisualStateController> visualStateControllerProvider;

  public final Provider<ClickListenerFactory> clickListenerFactoryProvider;

  public final Provider<ConnectivityManagerWrapper> connectivityManagerWrapperProvider;

  public ActivityModule_ProvideConnectivityEventControllerFactory(ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<BaseActivityVisualStateController> visualStateControllerProvider,
      Provider<ClickListenerFactory> clickListenerFactoryProvider,
      Provider<ConnectivityManagerWrapper> connectivityManagerWrapperProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.visualStateControllerProvider = visualStateControllerProvider;
    this.clickListenerFactoryProvider = clickListenerFactoryProvider;
    this.connectivityManagerWrapperProvider = connectivityManagerWrapperProvider;
  }

  @Override
  public ConnectivityEventController get() {
    // The providers are resolved left to right, in the order of the module method's parameters. If
    // one provider throws, the build stops before the module is called.
    return provideConnectivityEventController(module, eventBusProvider.get(), visualStateControllerProvider.get(), clickListenerFactoryProvider.get(), connectivityManagerWrapperProvider.get());
  }

  public static ActivityModule_ProvideConnectivityEventControllerFactory create(ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<BaseActivityVisualStateController> visualStateControllerProvider,
      Provider<ClickListenerFactory> clickListenerFactoryProvider,
      Provider<ConnectivityManagerWrapper> connectivityManagerWrapperProvider) {
    return new ActivityModule_ProvideConnectivityEventControllerFactory(module, eventBusProvider, visualStateControllerProvider, clickListenerFactoryProvider, connectivityManagerWrapperProvider);
  }

  public static ConnectivityEventController provideConnectivityEventController(ActivityModule module,
      EventBus eventBus,
      BaseActivityVisualStateController visualStateController,
      ClickListenerFactory clickListenerFactory,
      ConnectivityManagerWrapper connectivityManagerWrapper) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideConnectivityEventController(eventBus, visualStateController, clickListenerFactory, connectivityManagerWrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
