/*
 * Supplies a TermsTicketPresenter by resolving four dependencies from their providers on each
 * get() and passing them, with the stored ActivityModule, to the module's
 * provideTermsTicketPresenter. Construction only records references, and the static helper wraps
 * the module call in a not-null check.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.presenter.TermsTicketPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideTermsTicketPresenterFactory implements Factory<TermsTicketPresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  /**
   * This parameter list puts the use case runner before the use case factory, the reverse of the
   * splash screen factory. get() and create() keep that same order.
   */
  public ActivityModule_ProvideTermsTicketPresenterFactory(ActivityModule module,
      Provider<EventBus> eventBusProvider, Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public TermsTicketPresenter get() {
    // Resolves the event bus, runner, factory and preferences in that order on every call. Any
    // exception a provider throws escapes before the module is reached.
    return provideTermsTicketPresenter(
        module, eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), userPreferencesProvider.get());
  }

  public static ActivityModule_ProvideTermsTicketPresenterFactory create(ActivityModule module,
      Provider<EventBus> eventBusProvider, Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityModule_ProvideTermsTicketPresenterFactory(module, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, userPreferencesProvider);
  }

  /**
   * Delegates to the module and throws a NullPointerException with the message below if the module
   * returns null.
   */
  public static TermsTicketPresenter provideTermsTicketPresenter(ActivityModule instance,
      EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      UserPreferences userPreferences) {
    return Preconditions.checkNotNull(instance.provideTermsTicketPresenter(eventBus, useCaseRunner, useCaseFactory, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
