/*
 * Supplies a DeleteAccountPresenter through Dagger's Factory interface. It combines an EventBus, a
 * UseCaseRunner, a UseCaseFactory and UserPreferences taken from providers with the
 * ActivityModule, which constructs the presenter. The constructor and create() only store
 * references. The dependencies are fetched when get() runs, so a failing provider fails at that
 * point, not when the factory is made.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.presenter.DeleteAccountPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideDeleteAccountPresenterFactory implements Factory<DeleteAccountPresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public ActivityModule_ProvideDeleteAccountPresenterFactory(ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DeleteAccountPresenter get() {
    // The four values are obtained in parameter order and forwarded unchanged. This class adds no
    // logic beyond the null check in provideDeleteAccountPresenter.
    return provideDeleteAccountPresenter(module, eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), userPreferencesProvider.get());
  }

  public static ActivityModule_ProvideDeleteAccountPresenterFactory create(ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityModule_ProvideDeleteAccountPresenterFactory(module, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, userPreferencesProvider);
  }

  public static DeleteAccountPresenter provideDeleteAccountPresenter(ActivityModule module,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory,
      UserPreferences userPreferences) {
    return Preconditions.checkNotNull(
        module.provideDeleteAccountPresenter(eventBus, useCaseRunner, useCaseFactory, userPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
