/*
 * Dagger factory for the AdapterFactory binding of ActivityModule. It holds the module plus one
 * Provider per dependency. Each get() asks every provider for an instance, in the order of the
 * module method's parameters, passes them to provideAdapterFactory, and throws
 * NullPointerException if the module returns null. The static proxy makes the same call for
 * callers that already hold the dependency instances.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

public final class ActivityModule_ProvideAdapterFactoryFactory implements Factory<AdapterFactory> {
  private final ActivityModule module;
  /**
   * Providers are held rather than instances, so no dependency is built until get() is called.
   */
  private final Provider<ClickListenerFactory> clickListenerFactoryProvider;
  private final Provider<DialogBoxFactory> dialogBoxFactoryProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<DateTimeManager> dateTimeManagerProvider;

  public ActivityModule_ProvideAdapterFactoryFactory(ActivityModule module,
      Provider<ClickListenerFactory> clickListenerFactoryProvider,
      Provider<DialogBoxFactory> dialogBoxFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {  
    this.module = module;
    this.clickListenerFactoryProvider = clickListenerFactoryProvider;
    this.dialogBoxFactoryProvider = dialogBoxFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public AdapterFactory get() {  
    // Arguments are evaluated left to right, so if the click-listener provider throws, the later
    // providers are never called. Nothing is cached here, so each call yields a new
    // AdapterFactory.
    return Preconditions.checkNotNull(module.provideAdapterFactory(
        clickListenerFactoryProvider.get(), dialogBoxFactoryProvider.get(), navigatorProvider.get(), userPreferencesProvider.get(), dateTimeManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link ActivityModule#provideAdapterFactory(ClickListenerFactory, DialogBoxFactory, Navigator, UserPreferences, DateTimeManager)}. */
  public static AdapterFactory proxyProvideAdapterFactory(ActivityModule instance, ClickListenerFactory clickListenerFactory, DialogBoxFactory dialogBoxFactory, Navigator navigator, UserPreferences userPreferences, DateTimeManager dateTimeManager) {
    // Bypasses the providers entirely: the caller supplies each dependency, but the same non-null
    // check applies.
    return Preconditions.checkNotNull(instance.provideAdapterFactory(clickListenerFactory, dialogBoxFactory, navigator, userPreferences, dateTimeManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
