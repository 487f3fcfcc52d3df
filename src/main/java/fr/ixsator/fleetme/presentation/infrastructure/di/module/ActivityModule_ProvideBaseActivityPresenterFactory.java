/*
 * Supplies a BaseActivityPresenter by resolving nine dependencies, each from its own provider: the
 * event bus, the use case runner and factory, the location and connectivity broadcasters and
 * controllers, the image handler and the user preferences. They are handed to
 * ActivityModule.provideBaseActivityPresenter. The constructor and create only store the
 * providers, so no dependency is requested until get runs. Each get call asks every provider again
 * and calls the module again, so this class caches nothing. A null presenter from the module is
 * turned into a NullPointerException.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.controller.ConnectivityEventBroadcaster;
import fr.ixsator.fleetme.presentation.controller.ConnectivityEventController;
import fr.ixsator.fleetme.presentation.controller.LocationEventBroadcaster;
import fr.ixsator.fleetme.presentation.controller.LocationEventController;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.presenter.BaseActivityPresenter;

import javax.inject.Provider;

/**
 * Holds one provider per presenter dependency, in the same order as the module method's
 * parameters.
 */
public final class ActivityModule_ProvideBaseActivityPresenterFactory
        implements Factory<BaseActivityPresenter> {
    public final ActivityModule activityModule;
    /**
     * The provider fields are public and final, set once in the constructor and read on every get
     * call.
     */
    public final Provider<EventBus> eventBusProvider;
    public final Provider<UseCaseRunner> useCaseRunnerProvider;
    public final Provider<UseCaseFactory> useCaseFactoryProvider;
    public final Provider<LocationEventBroadcaster> locationEventBroadcasterProvider;
    public final Provider<LocationEventController> locationEventControllerProvider;
    public final Provider<ConnectivityEventBroadcaster> connectivityEventBroadcasterProvider;
    public final Provider<ConnectivityEventController> connectivityEventControllerProvider;
    public final Provider<ImageHandler> imageHandlerProvider;
    public final Provider<UserPreferences> userPreferencesProvider;

    public ActivityModule_ProvideBaseActivityPresenterFactory(ActivityModule activityModule, 
            Provider<EventBus> eventBusProvider, 
            Provider<UseCaseRunner> useCaseRunnerProvider, 
            Provider<UseCaseFactory> useCaseFactoryProvider, 
            Provider<LocationEventBroadcaster> locationEventBroadcasterProvider, 
            Provider<LocationEventController> locationEventControllerProvider, 
            Provider<ConnectivityEventBroadcaster> connectivityEventBroadcasterProvider, 
            Provider<ConnectivityEventController> connectivityEventControllerProvider, 
            Provider<ImageHandler> imageHandlerProvider, 
            Provider<UserPreferences> userPreferencesProvider) {
        // Only references are stored and no provider is invoked, so building the factory triggers
        // none of the dependencies' own construction.
        this.activityModule = activityModule;
        this.eventBusProvider = eventBusProvider;
        this.useCaseRunnerProvider = useCaseRunnerProvider;
        this.useCaseFactoryProvider = useCaseFactoryProvider;
        this.locationEventBroadcasterProvider = locationEventBroadcasterProvider;
        this.locationEventControllerProvider = locationEventControllerProvider;
        this.connectivityEventBroadcasterProvider = connectivityEventBroadcasterProvider;
        this.connectivityEventControllerProvider = connectivityEventControllerProvider;
        this.imageHandlerProvider = imageHandlerProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public BaseActivityPresenter get() {
        // Arguments are evaluated left to right, so eventBusProvider is asked first and
        // userPreferencesProvider last. If any provider throws, the later ones are never asked and
        // the module is not called.
        return provideBaseActivityPresenter(activityModule, eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), locationEventBroadcasterProvider.get(), locationEventControllerProvider.get(), connectivityEventBroadcasterProvider.get(), connectivityEventControllerProvider.get(), imageHandlerProvider.get(), userPreferencesProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, passing the nine providers through
     * unchanged and in the same order.
     */
    public static ActivityModule_ProvideBaseActivityPresenterFactory create(ActivityModule activityModule, 
            Provider<EventBus> eventBusProvider, 
            Provider<UseCaseRunner> useCaseRunnerProvider, 
            Provider<UseCaseFactory> useCaseFactoryProvider, 
            Provider<LocationEventBroadcaster> locationEventBroadcasterProvider, 
            Provider<LocationEventController> locationEventControllerProvider, 
            Provider<ConnectivityEventBroadcaster> connectivityEventBroadcasterProvider, 
            Provider<ConnectivityEventController> connectivityEventControllerProvider, 
            Provider<ImageHandler> imageHandlerProvider, 
            Provider<UserPreferences> userPreferencesProvider) {
        return new ActivityModule_ProvideBaseActivityPresenterFactory(activityModule, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, locationEventBroadcasterProvider, locationEventControllerProvider, connectivityEventBroadcasterProvider, connectivityEventControllerProvider, imageHandlerProvider, userPreferencesProvider);
    }

    /**
     * Static, so callers already holding the resolved objects can build a presenter without any
     * providers. The parameters map position for position onto the module method, and because all
     * nine types differ, a swapped argument fails to compile rather than wiring the wrong object.
     */
    public static BaseActivityPresenter provideBaseActivityPresenter(ActivityModule instance, EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, LocationEventBroadcaster locationEventBroadcaster, LocationEventController locationEventController, ConnectivityEventBroadcaster connectivityEventBroadcaster, ConnectivityEventController connectivityEventController, ImageHandler imageHandler, UserPreferences userPreferences) {
        // Preconditions.checkNotNull returns the presenter unchanged when it is non-null and
        // otherwise throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideBaseActivityPresenter(eventBus, useCaseRunner, useCaseFactory, locationEventBroadcaster, locationEventController, connectivityEventBroadcaster, connectivityEventController, imageHandler, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
