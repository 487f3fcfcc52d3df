/*
 * Builds a LocationEventController for injection by combining three collaborators, a
 * BaseActivityVisualStateController, a ClickListenerFactory and a LocationManagerWrapper, through
 * ActivityModule.provideLocationEventController. get() resolves all three providers and hands the
 * values to the static provideLocationEventController. That method can also be called directly
 * with ready instances, and it throws if the module returns null.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.fleetme.presentation.controller.BaseActivityVisualStateController;
import fr.ixsator.fleetme.presentation.controller.LocationEventController;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class ActivityModule_ProvideLocationEventControllerFactory
    implements Factory<LocationEventController> {
    public final ActivityModule module;

    public final Provider<BaseActivityVisualStateController> visualStateControllerProvider;

    public final Provider<ClickListenerFactory> clickListenerFactoryProvider;

    public final Provider<LocationManagerWrapper> locationManagerWrapperProvider;

    /**
     * Stores the module and the three providers without resolving them, so no dependency is
     * created until get() runs.
     */
    public ActivityModule_ProvideLocationEventControllerFactory(
        ActivityModule module,
        Provider<BaseActivityVisualStateController> visualStateControllerProvider,
        Provider<ClickListenerFactory> clickListenerFactoryProvider,
        Provider<LocationManagerWrapper> locationManagerWrapperProvider) {
        this.module = module;
        this.visualStateControllerProvider = visualStateControllerProvider;
        this.clickListenerFactoryProvider = clickListenerFactoryProvider;
        this.locationManagerWrapperProvider = locationManagerWrapperProvider;
    }

    @Override
    public LocationEventController get() {
        // Each get() call resolves the providers in argument order (visual state controller, click
        // listener factory, location manager wrapper) and keeps no result between calls.
        return provideLocationEventController(
            module,
            visualStateControllerProvider.get(),
            clickListenerFactoryProvider.get(),
            locationManagerWrapperProvider.get());
    }

    /**
     * Static counterpart of the constructor; it takes the same four arguments in the same order.
     */
    public static ActivityModule_ProvideLocationEventControllerFactory create(
        ActivityModule module,
        Provider<BaseActivityVisualStateController> visualStateControllerProvider,
        Provider<ClickListenerFactory> clickListenerFactoryProvider,
        Provider<LocationManagerWrapper> locationManagerWrapperProvider) {
        return new ActivityModule_ProvideLocationEventControllerFactory(
            module,
            visualStateControllerProvider,
            clickListenerFactoryProvider,
            locationManagerWrapperProvider);
    }

    public static LocationEventController provideLocationEventController(
        ActivityModule module,
        BaseActivityVisualStateController visualStateController,
        ClickListenerFactory clickListenerFactory,
        LocationManagerWrapper locationManagerWrapper) {
        // Preconditions.checkNotNull throws a NullPointerException carrying the quoted message if
        // the module method returns null, so callers of this factory never receive null.
        return Preconditions.checkNotNull(
            module.provideLocationEventController(
                visualStateController,
                clickListenerFactory,
                locationManagerWrapper),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
