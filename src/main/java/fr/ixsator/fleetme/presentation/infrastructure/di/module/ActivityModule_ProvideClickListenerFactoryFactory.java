/*
 * Supplies a ClickListenerFactory by resolving a Navigator and UserPreferences and passing them to
 * ActivityModule.provideClickListenerFactory, rejecting a null result.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class ActivityModule_ProvideClickListenerFactoryFactory
        implements Factory<ClickListenerFactory> {
    public final ActivityModule activityModule;
    /**
     * Navigator and preferences are resolved only when get runs, so building this factory resolves
     * neither.
     */
    public final Provider<Navigator> navigatorProvider;
    public final Provider<UserPreferences> userPreferencesProvider;

    public ActivityModule_ProvideClickListenerFactoryFactory(ActivityModule activityModule, 
            Provider<Navigator> navigatorProvider, 
            Provider<UserPreferences> userPreferencesProvider) {
        this.activityModule = activityModule;
        this.navigatorProvider = navigatorProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public ClickListenerFactory get() {
        // Navigator is requested before UserPreferences, so a throw from the first leaves the
        // second unasked. Each call makes a new module call, so any sharing of the
        // ClickListenerFactory must come from outside this class.
        return provideClickListenerFactory(activityModule, navigatorProvider.get(), userPreferencesProvider.get());
    }

    public static ActivityModule_ProvideClickListenerFactoryFactory create(ActivityModule activityModule, 
            Provider<Navigator> navigatorProvider, 
            Provider<UserPreferences> userPreferencesProvider) {
        return new ActivityModule_ProvideClickListenerFactoryFactory(activityModule, navigatorProvider, userPreferencesProvider);
    }

    /**
     * A null from the module throws a NullPointerException here, before it can reach any consumer
     * such as the module's provideAlertFactory, which takes a ClickListenerFactory.
     */
    public static ClickListenerFactory provideClickListenerFactory(ActivityModule instance, Navigator navigator, UserPreferences userPreferences) {
        return Preconditions.checkNotNull(instance.provideClickListenerFactory(navigator, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
